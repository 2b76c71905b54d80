/*
 * Maps a RequestInfo model to and from an org.json object, covering 25 string fields, eight int
 * fields, one long field and one JSON array. parseJson and toJson only cast the model and hand off
 * to parseRequestInfo and writeRequestInfo. Those two methods walk the fields in the same order
 * and get each key from a TextDecoder.decode or StringDecoder.decodeString call at the point of
 * use. Reading overwrites every listed field, while writing adds only the fields that pass their
 * guard. The class holds no fields, so calls share no state and can come in any order.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.request.model.RequestInfo;

/**
 * Reads a {@link RequestInfo} from JSON and writes it back. When writing, empty strings
 * and zero numbers are left out; a JSON "null" string is read as an empty string.
 */
public final class RequestInfoJsonParser implements com.kwad.sdk.core.JsonParser2 {
    /**
     * The cast to RequestInfo throws ClassCastException for any other JsonModel type. A null model
     * with a non-null object fails at the first field assignment.
     */
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
        parseRequestInfo((RequestInfo) jsonModel, jSONObject);
    }

    /**
     * Callers must use the return value, because writeRequestInfo builds a new JSONObject when the
     * argument is null.
     */
    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
        return writeRequestInfo((RequestInfo) jsonModel, jSONObject);
    }

    /**
     * Every key is read with an opt* getter, so a missing key never throws. Strings fall back to
     * "", ints and the long to 0, and the array to null. Each field is assigned even when its key
     * is absent, so any earlier value in the model is replaced.
     */
    private static void parseRequestInfo(RequestInfo requestInfo, org.json.JSONObject jSONObject) {
        // A null object leaves the model exactly as it was. An empty object instead resets every
        // field to its fallback.
        if (jSONObject == null) {
            return;
        }
        requestInfo.firstText = jSONObject.optString(com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 130));
        // optString renders a JSON null as the text "null", and this check turns that into "". It
        // also turns a real string value "null" into "". Example: a key holding JSON null gives
        // "null", then "", and writeRequestInfo later leaves the key out. The same step follows
        // each text field below.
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
        // optInt gives 0 for a missing key, so after reading, a missing value and an explicit 0
        // look the same, and writeRequestInfo drops both. A fractional number such as 3.7 is cut
        // to 3.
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
        // thirdNumber through sixthNumber are read one after another with no mapping step. A key
        // holding text that does not parse as a number also yields 0.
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
        // optJSONArray returns null when the key is missing or holds something other than an
        // array, so itemArray can be null after parsing. It has no "null"-to-"" step like the
        // string fields.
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
        // eighthNumber, like every int field, is stored straight from optInt. Unlike the text
        // fields, it has no sentinel text to clear.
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
        // optLong keeps values beyond the int range, such as 1099511627776, which optInt would
        // truncate. It gives 0L for a missing key, and 0L is the value the writer skips.
        requestInfo.longValue = jSONObject.optLong(com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 65));
        requestInfo.twentyThirdText = jSONObject.optString(com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 77));
        if (org.json.JSONObject.NULL.toString().equals(requestInfo.twentyThirdText)) {
            requestInfo.twentyThirdText = "";
        }
        // This is the last field read. A new RequestInfo field needs its own step here and a
        // matching step in writeRequestInfo, or it is silently ignored.
        requestInfo.twentyFourthText = jSONObject.optString(textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 164));
        if (org.json.JSONObject.NULL.toString().equals(requestInfo.twentyFourthText)) {
            requestInfo.twentyFourthText = "";
        }
    }

    /**
     * Writes in the same field order as parseRequestInfo reads, adding one key per passing field
     * through JsonUtils.putValue. A field that fails its guard adds nothing but also removes
     * nothing, so an existing key with that name in a passed-in object stays as it was.
     */
    private static org.json.JSONObject writeRequestInfo(RequestInfo requestInfo, org.json.JSONObject jSONObject) {
        // When no object is supplied, a fresh one is built, and the result then holds only this
        // model's passing fields.
        if (jSONObject == null) {
            jSONObject = new org.json.JSONObject();
        }
        // Each text field is copied to a local once and put only when it is neither null nor "".
        // Example: firstText "abc" adds one key, while "" or null adds nothing. A value turned
        // into "" by the reader's "null" mapping is therefore never written back.
        String firstText = requestInfo.firstText;
        if (firstText != null && !firstText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 200), requestInfo.firstText);
        }
        String secondText = requestInfo.secondText;
        if (secondText != null && !secondText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 4), requestInfo.secondText);
        }
        String thirdText = requestInfo.thirdText;
        if (thirdText != null && !thirdText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 229), requestInfo.thirdText);
        }
        String fourthText = requestInfo.fourthText;
        if (fourthText != null && !fourthText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 253), requestInfo.fourthText);
        }
        String fifthText = requestInfo.fifthText;
        if (fifthText != null && !fifthText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 246), requestInfo.fifthText);
        }
        String sixthText = requestInfo.sixthText;
        if (sixthText != null && !sixthText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 85), requestInfo.sixthText);
        }
        String seventhText = requestInfo.seventhText;
        if (seventhText != null && !seventhText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 231), requestInfo.seventhText);
        }
        String eighthText = requestInfo.eighthText;
        if (eighthText != null && !eighthText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 227), requestInfo.eighthText);
        }
        // Int fields are put only when non-zero, so a negative value such as -1 is still written
        // while 0 is left out.
        if (requestInfo.firstNumber != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 230), requestInfo.firstNumber);
        }
        if (requestInfo.secondNumber != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 90), requestInfo.secondNumber);
        }
        String ninthText = requestInfo.ninthText;
        if (ninthText != null && !ninthText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 191), requestInfo.ninthText);
        }
        String tenthText = requestInfo.tenthText;
        if (tenthText != null && !tenthText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 58), requestInfo.tenthText);
        }
        // thirdNumber through sixthNumber each have their own check, so any of them can appear in
        // the output without the others.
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
        String eleventhText = requestInfo.eleventhText;
        if (eleventhText != null && !eleventhText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 19), requestInfo.eleventhText);
        }
        String twelfthText = requestInfo.twelfthText;
        if (twelfthText != null && !twelfthText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 210), requestInfo.twelfthText);
        }
        String thirteenthText = requestInfo.thirteenthText;
        if (thirteenthText != null && !thirteenthText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 5), requestInfo.thirteenthText);
        }
        if (requestInfo.seventhNumber != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 217), requestInfo.seventhNumber);
        }
        String fourteenthText = requestInfo.fourteenthText;
        if (fourteenthText != null && !fourteenthText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 223), requestInfo.fourteenthText);
        }
        String fifteenthText = requestInfo.fifteenthText;
        if (fifteenthText != null && !fifteenthText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 141), requestInfo.fifteenthText);
        }
        String sixteenthText = requestInfo.sixteenthText;
        if (sixteenthText != null && !sixteenthText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 42), requestInfo.sixteenthText);
        }
        String seventeenthText = requestInfo.seventeenthText;
        if (seventeenthText != null && !seventeenthText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 213), requestInfo.seventeenthText);
        }
        // itemArray is the one field with no guard. It goes to JsonUtils.putValue whether or not
        // it is null, so how a null array ends up depends on putValue.
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 32), requestInfo.itemArray);
        String eighteenthText = requestInfo.eighteenthText;
        if (eighteenthText != null && !eighteenthText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 23), requestInfo.eighteenthText);
        }
        // uaid uses the same null-or-"" guard as the numbered text fields. It sits between
        // eighteenthText and nineteenthText in both read and write order.
        String uaid = requestInfo.uaid;
        if (uaid != null && !uaid.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 237), requestInfo.uaid);
        }
        String nineteenthText = requestInfo.nineteenthText;
        if (nineteenthText != null && !nineteenthText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 175), requestInfo.nineteenthText);
        }
        // eighthNumber follows the same non-zero rule. Here, as in parseRequestInfo, it falls
        // between nineteenthText and twentiethText.
        if (requestInfo.eighthNumber != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 102), requestInfo.eighthNumber);
        }
        String twentiethText = requestInfo.twentiethText;
        if (twentiethText != null && !twentiethText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 212), requestInfo.twentiethText);
        }
        String twentyFirstText = requestInfo.twentyFirstText;
        if (twentyFirstText != null && !twentyFirstText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 69), requestInfo.twentyFirstText);
        }
        String twentySecondText = requestInfo.twentySecondText;
        if (twentySecondText != null && !twentySecondText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 158), requestInfo.twentySecondText);
        }
        // The long field is compared with 0L. A value such as 1 is written, but 0, including the
        // fallback from a key missing on read, is left out.
        if (requestInfo.longValue != 0L) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 15), requestInfo.longValue);
        }
        String twentyThirdText = requestInfo.twentyThirdText;
        if (twentyThirdText != null && !twentyThirdText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, textguard.runtime.cipher.decode.text.TextDecoder.decode(new byte[]{}, 30), requestInfo.twentyThirdText);
        }
        String twentyFourthText = requestInfo.twentyFourthText;
        if (twentyFourthText != null && !twentyFourthText.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.stringguard.runtime.decode.StringDecoder.decodeString(new byte[]{}, 20), requestInfo.twentyFourthText);
        }
        // Returns the caller's object, now carrying the added keys, when one was passed in.
        // Otherwise it returns the new object built at the start.
        return jSONObject;
    }
}
