/*
 * Maps an AdExtraInfo model to and from a JSONObject: parseJson and toJson cast the generic model
 * and pass it to the two static helpers, which read six fields and write back only those holding
 * non-default values. Reading falls back to 0 or an empty string for missing keys. Writing can
 * fill an object the caller passes in or a new one.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.report.payload.AdExtraInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.obfuscator.strings.runtime.StringDecoder;

import obfuscator.runtime.strings.decode.impl.StringDeobfuscator;

import org.json.JSONObject;

public final class AdExtraInfoParser
        implements JsonParser2 {
    /**
     * The caller must pass an AdExtraInfo; any other JsonModel makes the cast throw
     * ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFromJson((AdExtraInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeToJson((AdExtraInfo) jsonmodel, jsonobject);
    }


    private static void readFromJson(AdExtraInfo adextrainfo, JSONObject jsonobject) {
        // A null source leaves every field of the model as it was rather than resetting it.
        if (jsonobject == null) {
            return;
        }
        adextrainfo.status = jsonobject.optInt(StringDecoder.decodeString(new byte[]{}, 112));
        adextrainfo.title = jsonobject.optString(StringDecoder.decodeString(new byte[]{}, 106));
        // optString yields the text "null" for a JSON null value, so this turns it into an empty
        // string; a literal string "null" is cleared as well.
        if (JSONObject.NULL.toString().equals(adextrainfo.title)) {
            adextrainfo.title = "";
        }
        adextrainfo.width = jsonobject.optInt(StringDecoder.decodeString(new byte[]{}, 28));
        adextrainfo.height = jsonobject.optInt(StringDecoder.decodeString(new byte[]{}, 73));
        adextrainfo.startTime = jsonobject.optLong(StringDeobfuscator.deobfuscate(new byte[]{}, 36));
        adextrainfo.endTime = jsonobject.optLong(StringDeobfuscator.deobfuscate(new byte[]{}, 170));
    }

    private static JSONObject writeToJson(AdExtraInfo adextrainfo, JSONObject jsonobject) {
        // When no target is supplied a new object is built, so callers must use the return value.
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // Zero and empty values are left out, so a reader sees them as absent, and the opt
        // defaults give back 0 or "" anyway.
        if (adextrainfo.status != 0) {
            JsonUtils.putValue(jsonobject, StringDeobfuscator.deobfuscate(new byte[]{}, 85), adextrainfo.status);
        }
        if ((adextrainfo.title != null) && (!adextrainfo.title.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDeobfuscator.deobfuscate(new byte[]{}, 88), adextrainfo.title);
        }
        if (adextrainfo.width != 0) {
            JsonUtils.putValue(jsonobject, StringDeobfuscator.deobfuscate(new byte[]{}, 115), adextrainfo.width);
        }
        if (adextrainfo.height != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 102), adextrainfo.height);
        }
        if (adextrainfo.startTime != 0L) {
            JsonUtils.putValue(jsonobject, StringDeobfuscator.deobfuscate(new byte[]{}, 136), adextrainfo.startTime);
        }
        if (adextrainfo.endTime != 0L) {
            JsonUtils.putValue(jsonobject, StringDeobfuscator.deobfuscate(new byte[]{}, 126), adextrainfo.endTime);
        }
        return jsonobject;
    }
}
