/*
 * Converts a CrashInfo to and from an org.json JSONObject, field by field, under keys produced at
 * run time by the StringDecoder and EncodedStrings helpers. parseJson and toJson cast the generic
 * JsonModel to CrashInfo and pass it to the private parseFields and buildJson. parseFields writes
 * into the given CrashInfo in place, turning absent or null values into 0 or "". buildJson adds
 * only the fields that differ from those defaults, into the caller's object or a new one.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.model.CrashInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.textcodec.runtime.core.StringDecoder;

import stringpool.runtime.table.access.support.EncodedStrings;

import org.json.JSONObject;

public final class CrashInfoParser2 implements JsonParser2 {

    /**
     * 为指定Bean对象解析JSON对象
     *
     * @param object    JSON对象
     * @param crashInfo 结果对象
     */
    private static void parseFields(CrashInfo crashInfo, JSONObject object) {
        // A null source leaves every field of crashInfo as it was, and crashInfo itself is never
        // dereferenced on this path.
        if (object == null) {
            return;
        }

        // optInt returns 0 when the key is absent or its value is not numeric, so 0 stands for
        // "not set", which is the value buildJson skips.
        crashInfo.crashType = object.optInt(EncodedStrings.get(new byte[]{}, 65));
        crashInfo.errorMessage = object.optString(StringDecoder.decode(new byte[]{}, 165));
        // optString returns "" for an absent key but the text "null" for an explicit JSON null,
        // since that is JSONObject.NULL.toString(); this maps that case, and also a real string
        // "null", to "". Each string field below repeats this step.
        if (JSONObject.NULL.toString().equals(crashInfo.errorMessage)) {
            crashInfo.errorMessage = "";
        }
        crashInfo.appId = object.optString(StringDecoder.decode(new byte[]{}, 9));
        if (JSONObject.NULL.toString().equals(crashInfo.appId)) {
            crashInfo.appId = "";
        }
        crashInfo.sdkType = object.optInt(EncodedStrings.get(new byte[]{}, 93));
        crashInfo.appName = object.optString(StringDecoder.decode(new byte[]{}, 71));
        if (JSONObject.NULL.toString().equals(crashInfo.appName)) {
            crashInfo.appName = "";
        }
        crashInfo.processName = object.optString(EncodedStrings.get(new byte[]{}, 115));
        if (JSONObject.NULL.toString().equals(crashInfo.processName)) {
            crashInfo.processName = "";
        }
        crashInfo.version = object.optString(StringDecoder.decode(new byte[]{}, 238));
        if (JSONObject.NULL.toString().equals(crashInfo.version)) {
            crashInfo.version = "";
        }
        crashInfo.stackTrace = object.optString(StringDecoder.decode(new byte[]{}, 113));
        if (JSONObject.NULL.toString().equals(crashInfo.stackTrace)) {
            crashInfo.stackTrace = "";
        }
        crashInfo.threadName = object.optString(StringDecoder.decode(new byte[]{}, 191));
        if (JSONObject.NULL.toString().equals(crashInfo.threadName)) {
            crashInfo.threadName = "";
        }
    }

    /**
     * 为指定Bean对象构造JSON对象
     *
     * @param crashInfo 对象集
     * @param object    JSON对象 (为null时创建并构造)
     * @return object
     */
    private static JSONObject buildJson(CrashInfo crashInfo, JSONObject object) {
        // With a non-null object the keys are merged into it and the same instance is returned;
        // keys already there that are not written here are kept.
        if (object == null) {
            object = new JSONObject();
        }

        // Zero ints and null or empty strings add no key, and these are the same defaults that
        // optInt and optString return for a missing key.
        if (crashInfo.crashType != 0) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 12),
                    crashInfo.crashType);
        }
        if (crashInfo.errorMessage != null
                && !crashInfo.errorMessage.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 133),
                    crashInfo.errorMessage);
        }
        if (crashInfo.appId != null
                && !crashInfo.appId.equals("")) {
            JsonUtils.putValue(object, EncodedStrings.get(new byte[]{}, 146),
                    crashInfo.appId);
        }
        if (crashInfo.sdkType != 0) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 223),
                    crashInfo.sdkType);
        }
        if (crashInfo.appName != null
                && !crashInfo.appName.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 165),
                    crashInfo.appName);
        }
        if (crashInfo.processName != null
                && !crashInfo.processName.equals("")) {
            JsonUtils.putValue(object, EncodedStrings.get(new byte[]{}, 195),
                    crashInfo.processName);
        }
        if (crashInfo.version != null
                && !crashInfo.version.equals("")) {
            JsonUtils.putValue(object, EncodedStrings.get(new byte[]{}, 102),
                    crashInfo.version);
        }
        if (crashInfo.stackTrace != null
                && !crashInfo.stackTrace.equals("")) {
            JsonUtils.putValue(object, EncodedStrings.get(new byte[]{}, 229),
                    crashInfo.stackTrace);
        }
        if (crashInfo.threadName != null
                && !crashInfo.threadName.equals("")) {
            JsonUtils.putValue(object, EncodedStrings.get(new byte[]{}, 123),
                    crashInfo.threadName);
        }

        return object;
    }

    /**
     * The cast throws ClassCastException for any model that is not a CrashInfo; results go into
     * model itself.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((CrashInfo) model, json);
    }

    /**
     * Returns json itself when it is non-null, otherwise a new JSONObject.
     */
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((CrashInfo) model, json);
    }
}
