package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.request.model.RequestInfo;

/**
 * Reads a {@link RequestInfo} from JSON and writes it back. When writing, empty strings
 * and zero numbers are left out; a JSON "null" string is read as an empty string.
 */
public final class RequestInfoJsonParser implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
        parseRequestInfo((RequestInfo) jsonModel, jSONObject);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
        return writeRequestInfo((RequestInfo) jsonModel, jSONObject);
    }

    private static void parseRequestInfo(RequestInfo requestInfo, org.json.JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        requestInfo.firstText = jSONObject.optString(com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 130));
        if (org.json.JSONObject.NULL.toString().equals(requestInfo.firstText)) {
            requestInfo.firstText = "";
        }
        requestInfo.secondText = jSONObject.optString(com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 3));
        if (org.json.JSONObject.NULL.toString().equals(requestInfo.secondText)) {
            requestInfo.secondText = "";
        }
        requestInfo.thirdText = jSONObject.optString(textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 50));
        if (org.json.JSONObject.NULL.toString().equals(requestInfo.thirdText)) {
            requestInfo.thirdText = "";
        }
        requestInfo.fourthText = jSONObject.optString(textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 95));
        if (org.json.JSONObject.NULL.toString().equals(requestInfo.fourthText)) {
            requestInfo.fourthText = "";
        }
        requestInfo.fifthText = jSONObject.optString(com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 255));
        if (org.json.JSONObject.NULL.toString().equals(requestInfo.fifthText)) {
            requestInfo.fifthText = "";
        }
        requestInfo.sixthText = jSONObject.optString(textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 103));
        if (org.json.JSONObject.NULL.toString().equals(requestInfo.sixthText)) {
            requestInfo.sixthText = "";
        }
        requestInfo.seventhText = jSONObject.optString(com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 91));
        if (org.json.JSONObject.NULL.toString().equals(requestInfo.seventhText)) {
            requestInfo.seventhText = "";
        }
        requestInfo.eighthText = jSONObject.optString(textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 137));
        if (org.json.JSONObject.NULL.toString().equals(requestInfo.eighthText)) {
            requestInfo.eighthText = "";
        }
        requestInfo.firstNumber = jSONObject.optInt(com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 77));
        requestInfo.secondNumber = jSONObject.optInt(textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 207));
        requestInfo.ninthText = jSONObject.optString(textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 132));
        if (org.json.JSONObject.NULL.toString().equals(requestInfo.ninthText)) {
            requestInfo.ninthText = "";
        }
        requestInfo.tenthText = jSONObject.optString(textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 18));
        if (org.json.JSONObject.NULL.toString().equals(requestInfo.tenthText)) {
            requestInfo.tenthText = "";
        }
        requestInfo.thirdNumber = jSONObject.optInt(com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 159));
        requestInfo.fourthNumber = jSONObject.optInt(com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 206));
        requestInfo.fifthNumber = jSONObject.optInt(com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 176));
        requestInfo.sixthNumber = jSONObject.optInt(textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 70));
        requestInfo.eleventhText = jSONObject.optString(textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 36));
        if (org.json.JSONObject.NULL.toString().equals(requestInfo.eleventhText)) {
            requestInfo.eleventhText = "";
        }
        requestInfo.twelfthText = jSONObject.optString(com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 113));
        if (org.json.JSONObject.NULL.toString().equals(requestInfo.twelfthText)) {
            requestInfo.twelfthText = "";
        }
        requestInfo.thirteenthText = jSONObject.optString(textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 14));
        if (org.json.JSONObject.NULL.toString().equals(requestInfo.thirteenthText)) {
            requestInfo.thirteenthText = "";
        }
        requestInfo.seventhNumber = jSONObject.optInt(textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 192));
        requestInfo.fourteenthText = jSONObject.optString(com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 22));
        if (org.json.JSONObject.NULL.toString().equals(requestInfo.fourteenthText)) {
            requestInfo.fourteenthText = "";
        }
        requestInfo.fifteenthText = jSONObject.optString(com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 41));
        if (org.json.JSONObject.NULL.toString().equals(requestInfo.fifteenthText)) {
            requestInfo.fifteenthText = "";
        }
        requestInfo.sixteenthText = jSONObject.optString(com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 161));
        if (org.json.JSONObject.NULL.toString().equals(requestInfo.sixteenthText)) {
            requestInfo.sixteenthText = "";
        }
        requestInfo.seventeenthText = jSONObject.optString(textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 116));
        if (org.json.JSONObject.NULL.toString().equals(requestInfo.seventeenthText)) {
            requestInfo.seventeenthText = "";
        }
        requestInfo.itemArray = jSONObject.optJSONArray(com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 104));
        requestInfo.eighteenthText = jSONObject.optString(textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 142));
        if (org.json.JSONObject.NULL.toString().equals(requestInfo.eighteenthText)) {
            requestInfo.eighteenthText = "";
        }
        requestInfo.uaid = jSONObject.optString(textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 219));
        if (org.json.JSONObject.NULL.toString().equals(requestInfo.uaid)) {
            requestInfo.uaid = "";
        }
        requestInfo.nineteenthText = jSONObject.optString(com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 51));
        if (org.json.JSONObject.NULL.toString().equals(requestInfo.nineteenthText)) {
            requestInfo.nineteenthText = "";
        }
        requestInfo.eighthNumber = jSONObject.optInt(textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 57));
        requestInfo.twentiethText = jSONObject.optString(textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 155));
        if (org.json.JSONObject.NULL.toString().equals(requestInfo.twentiethText)) {
            requestInfo.twentiethText = "";
        }
        requestInfo.twentyFirstText = jSONObject.optString(com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 31));
        if (org.json.JSONObject.NULL.toString().equals(requestInfo.twentyFirstText)) {
            requestInfo.twentyFirstText = "";
        }
        requestInfo.twentySecondText = jSONObject.optString(com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 114));
        if (org.json.JSONObject.NULL.toString().equals(requestInfo.twentySecondText)) {
            requestInfo.twentySecondText = "";
        }
        requestInfo.longValue = jSONObject.optLong(com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 65));
        requestInfo.twentyThirdText = jSONObject.optString(com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 77));
        if (org.json.JSONObject.NULL.toString().equals(requestInfo.twentyThirdText)) {
            requestInfo.twentyThirdText = "";
        }
        requestInfo.twentyFourthText = jSONObject.optString(textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 164));
        if (org.json.JSONObject.NULL.toString().equals(requestInfo.twentyFourthText)) {
            requestInfo.twentyFourthText = "";
        }
    }

    private static org.json.JSONObject writeRequestInfo(RequestInfo requestInfo, org.json.JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new org.json.JSONObject();
        }
        String str = requestInfo.firstText;
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 200), requestInfo.firstText);
        }
        String str2 = requestInfo.secondText;
        if (str2 != null && !str2.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 4), requestInfo.secondText);
        }
        String str3 = requestInfo.thirdText;
        if (str3 != null && !str3.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 229), requestInfo.thirdText);
        }
        String str4 = requestInfo.fourthText;
        if (str4 != null && !str4.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 253), requestInfo.fourthText);
        }
        String str5 = requestInfo.fifthText;
        if (str5 != null && !str5.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 246), requestInfo.fifthText);
        }
        String str6 = requestInfo.sixthText;
        if (str6 != null && !str6.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 85), requestInfo.sixthText);
        }
        String str7 = requestInfo.seventhText;
        if (str7 != null && !str7.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 231), requestInfo.seventhText);
        }
        String str8 = requestInfo.eighthText;
        if (str8 != null && !str8.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 227), requestInfo.eighthText);
        }
        if (requestInfo.firstNumber != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 230), requestInfo.firstNumber);
        }
        if (requestInfo.secondNumber != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 90), requestInfo.secondNumber);
        }
        String str9 = requestInfo.ninthText;
        if (str9 != null && !str9.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 191), requestInfo.ninthText);
        }
        String str10 = requestInfo.tenthText;
        if (str10 != null && !str10.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 58), requestInfo.tenthText);
        }
        if (requestInfo.thirdNumber != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 77), requestInfo.thirdNumber);
        }
        if (requestInfo.fourthNumber != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 66), requestInfo.fourthNumber);
        }
        if (requestInfo.fifthNumber != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 220), requestInfo.fifthNumber);
        }
        if (requestInfo.sixthNumber != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 132), requestInfo.sixthNumber);
        }
        String str11 = requestInfo.eleventhText;
        if (str11 != null && !str11.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 19), requestInfo.eleventhText);
        }
        String str12 = requestInfo.twelfthText;
        if (str12 != null && !str12.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 210), requestInfo.twelfthText);
        }
        String str13 = requestInfo.thirteenthText;
        if (str13 != null && !str13.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 5), requestInfo.thirteenthText);
        }
        if (requestInfo.seventhNumber != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 217), requestInfo.seventhNumber);
        }
        String str14 = requestInfo.fourteenthText;
        if (str14 != null && !str14.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 223), requestInfo.fourteenthText);
        }
        String str15 = requestInfo.fifteenthText;
        if (str15 != null && !str15.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 141), requestInfo.fifteenthText);
        }
        String str16 = requestInfo.sixteenthText;
        if (str16 != null && !str16.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 42), requestInfo.sixteenthText);
        }
        String str17 = requestInfo.seventeenthText;
        if (str17 != null && !str17.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 213), requestInfo.seventeenthText);
        }
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 32), requestInfo.itemArray);
        String str18 = requestInfo.eighteenthText;
        if (str18 != null && !str18.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 23), requestInfo.eighteenthText);
        }
        String str19 = requestInfo.uaid;
        if (str19 != null && !str19.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 237), requestInfo.uaid);
        }
        String str20 = requestInfo.nineteenthText;
        if (str20 != null && !str20.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 175), requestInfo.nineteenthText);
        }
        if (requestInfo.eighthNumber != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 102), requestInfo.eighthNumber);
        }
        String str21 = requestInfo.twentiethText;
        if (str21 != null && !str21.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 212), requestInfo.twentiethText);
        }
        String str22 = requestInfo.twentyFirstText;
        if (str22 != null && !str22.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 69), requestInfo.twentyFirstText);
        }
        String str23 = requestInfo.twentySecondText;
        if (str23 != null && !str23.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 158), requestInfo.twentySecondText);
        }
        if (requestInfo.longValue != 0L) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 15), requestInfo.longValue);
        }
        String str24 = requestInfo.twentyThirdText;
        if (str24 != null && !str24.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 30), requestInfo.twentyThirdText);
        }
        String str25 = requestInfo.twentyFourthText;
        if (str25 != null && !str25.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 20), requestInfo.twentyFourthText);
        }
        return jSONObject;
    }
}
