/*
 * Converts an InstallActivateReminderConfig to and from a JSONObject. It holds four int settings:
 * total notice count, per-app notice count, appear time and continue time. The public methods cast
 * the model and delegate to private static helpers. Reading falls back to numbers parsed from
 * decoded strings when keys are missing, and writing always emits all four values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.runtime.decode.StringDecoder;

import guard.strings.runtime.decode.impl.StringDecryptor;

import org.json.JSONObject;

public final class InstallActivateReminderJsonParser
        implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseReminderConfig((InstallActivateReminderConfigItem.InstallActivateReminderConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toReminderConfigJson((InstallActivateReminderConfigItem.InstallActivateReminderConfig) jsonModel, jSONObject);
    }

    /**
     * A null object leaves the config as it was. Each fallback is built by parsing a decoded
     * string, so a non-numeric string throws NumberFormatException and the remaining fields are
     * not set.
     */
    private static void parseReminderConfig(InstallActivateReminderConfigItem.InstallActivateReminderConfig installActivateReminderConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt also uses the fallback when the value exists but cannot be coerced to an int,
        // such as a non-numeric string.
        installActivateReminderConfig.noticeTotalCount = jSONObject.optInt(StringDecryptor.decode(new byte[]{}, 164), new Integer(StringDecryptor.decode(new byte[]{}, 58)).intValue());
        installActivateReminderConfig.perAppNoticeCount = jSONObject.optInt(StringDecryptor.decode(new byte[]{}, 28), new Integer(StringDecoder.decode(new byte[]{}, 52)).intValue());
        installActivateReminderConfig.noticeAppearTime = jSONObject.optInt(StringDecryptor.decode(new byte[]{}, 61), new Integer(StringDecoder.decode(new byte[]{}, 100)).intValue());
        installActivateReminderConfig.noticeContinueTime = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 217), new Integer(StringDecryptor.decode(new byte[]{}, 180)).intValue());
    }

    /**
     * Writes all four fields, zero included, into the caller's object (mutating it), or into a new
     * one when null is passed.
     */
    private static JSONObject toReminderConfigJson(InstallActivateReminderConfigItem.InstallActivateReminderConfig installActivateReminderConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putValue(jSONObject, StringDecryptor.decode(new byte[]{}, 105), installActivateReminderConfig.noticeTotalCount);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 172), installActivateReminderConfig.perAppNoticeCount);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 206), installActivateReminderConfig.noticeAppearTime);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 243), installActivateReminderConfig.noticeContinueTime);
        return jSONObject;
    }
}
