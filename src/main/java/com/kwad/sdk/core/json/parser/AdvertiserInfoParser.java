/*
 * Reads and writes the advertiser part of an ad: a numeric user id, text fields such as names,
 * gender, portrait URL, author text, icon guide and brief, a followed flag and a fan count. The
 * public pair casts the generic model to AdInfo.AdvertiserInfo and hands it to static helpers. The
 * reader gives every text field a non-null value, and the writer drops fields that hold 0, false
 * or empty text. A caller can pass an existing JSONObject to merge into, or null to get a new one.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.obfuscator.strings.runtime.StringDecoder;

import obfuscator.runtime.strings.decode.impl.StringDeobfuscator;

import org.json.JSONObject;

public final class AdvertiserInfoParser
        implements JsonParser2 {
    /**
     * Fills the given model in place and returns nothing; a model of another type throws
     * ClassCastException on the cast.
     */
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFromJson((AdInfo.AdvertiserInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeToJson((AdInfo.AdvertiserInfo) jsonmodel, jsonobject);
    }


    private static void readFromJson(AdInfo.AdvertiserInfo adadvertiserinfo, JSONObject jsonobject) {
        // Leaves the model exactly as it was when there is no JSON, so old values survive a null
        // input.
        if (jsonobject == null) {
            return;
        }
        adadvertiserinfo.userId = jsonobject.optLong(StringDeobfuscator.deobfuscate(new byte[]{}, 85));
        adadvertiserinfo.userName = jsonobject.optString(StringDecoder.decodeString(new byte[]{}, 52));
        // optString returns "null" for a JSON null, and this check and the matching ones below map
        // it to "", so callers only need to test for emptiness. A user actually named "null" is
        // cleared too.
        if (JSONObject.NULL.toString().equals(adadvertiserinfo.userName)) {
            adadvertiserinfo.userName = "";
        }
        adadvertiserinfo.rawUserName = jsonobject.optString(StringDecoder.decodeString(new byte[]{}, 224));
        if (JSONObject.NULL.toString().equals(adadvertiserinfo.rawUserName)) {
            adadvertiserinfo.rawUserName = "";
        }
        adadvertiserinfo.userGender = jsonobject.optString(StringDecoder.decodeString(new byte[]{}, 94));
        if (JSONObject.NULL.toString().equals(adadvertiserinfo.userGender)) {
            adadvertiserinfo.userGender = "";
        }
        adadvertiserinfo.portraitUrl = jsonobject.optString(StringDeobfuscator.deobfuscate(new byte[]{}, 176));
        if (JSONObject.NULL.toString().equals(adadvertiserinfo.portraitUrl)) {
            adadvertiserinfo.portraitUrl = "";
        }
        adadvertiserinfo.adAuthorText = jsonobject.optString(StringDeobfuscator.deobfuscate(new byte[]{}, 245));
        if (JSONObject.NULL.toString().equals(adadvertiserinfo.adAuthorText)) {
            adadvertiserinfo.adAuthorText = "";
        }
        adadvertiserinfo.authorIconGuide = jsonobject.optString(StringDecoder.decodeString(new byte[]{}, 167));
        if (JSONObject.NULL.toString().equals(adadvertiserinfo.authorIconGuide)) {
            adadvertiserinfo.authorIconGuide = "";
        }
        // A missing flag reads as false, the same value the writer leaves out.
        adadvertiserinfo.followed = jsonobject.optBoolean(StringDeobfuscator.deobfuscate(new byte[]{}, 42));
        // A missing fan count reads as 0.
        adadvertiserinfo.fansCount = jsonobject.optInt(StringDeobfuscator.deobfuscate(new byte[]{}, 86));
        adadvertiserinfo.brief = jsonobject.optString(StringDecoder.decodeString(new byte[]{}, 73));
        if (JSONObject.NULL.toString().equals(adadvertiserinfo.brief)) {
            adadvertiserinfo.brief = "";
        }
    }

    private static JSONObject writeToJson(AdInfo.AdvertiserInfo adadvertiserinfo, JSONObject jsonobject) {
        // With a null target a new JSONObject is created and returned; otherwise the passed object
        // is filled and returned, and the other keys already in it stay.
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // The check is a long comparison against 0L, so any non-zero id, negative ones included,
        // is written.
        if (adadvertiserinfo.userId != 0L) {
            JsonUtils.putValue(jsonobject, StringDeobfuscator.deobfuscate(new byte[]{}, 238), adadvertiserinfo.userId);
        }
        if ((adadvertiserinfo.userName != null) && (!adadvertiserinfo.userName.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDeobfuscator.deobfuscate(new byte[]{}, 250), adadvertiserinfo.userName);
        }
        if ((adadvertiserinfo.rawUserName != null) && (!adadvertiserinfo.rawUserName.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDeobfuscator.deobfuscate(new byte[]{}, 235), adadvertiserinfo.rawUserName);
        }
        if ((adadvertiserinfo.userGender != null) && (!adadvertiserinfo.userGender.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDeobfuscator.deobfuscate(new byte[]{}, 232), adadvertiserinfo.userGender);
        }
        if ((adadvertiserinfo.portraitUrl != null) && (!adadvertiserinfo.portraitUrl.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 34), adadvertiserinfo.portraitUrl);
        }
        if ((adadvertiserinfo.adAuthorText != null) && (!adadvertiserinfo.adAuthorText.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDeobfuscator.deobfuscate(new byte[]{}, 252), adadvertiserinfo.adAuthorText);
        }
        if ((adadvertiserinfo.authorIconGuide != null) && (!adadvertiserinfo.authorIconGuide.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 121), adadvertiserinfo.authorIconGuide);
        }
        // Only true is written; false is omitted, and a reader's optBoolean default turns the
        // missing key back into false.
        if (adadvertiserinfo.followed) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 26), adadvertiserinfo.followed);
        }
        // A fan count of 0 is dropped, so zero fans and an unknown count produce the same JSON.
        if (adadvertiserinfo.fansCount != 0) {
            JsonUtils.putValue(jsonobject, StringDeobfuscator.deobfuscate(new byte[]{}, 14), adadvertiserinfo.fansCount);
        }
        if ((adadvertiserinfo.brief != null) && (!adadvertiserinfo.brief.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDeobfuscator.deobfuscate(new byte[]{}, 66), adadvertiserinfo.brief);
        }
        return jsonobject;
    }
}
