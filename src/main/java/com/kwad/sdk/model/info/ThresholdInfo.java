/*
 * Stores a minimum, a maximum and a default integer and moves them to and from JSON. Values come
 * from the constructor or from parseJson. obtain returns ConfigManager's threshold info only while
 * the app config service enables it, and null otherwise.
 */
package com.kwad.sdk.model.info;

import androidx.annotation.Nullable;

import com.encoded.strings.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.base.BaseJsonEntity;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AppConfigService;
import com.kwad.sdk.utils.ConfigManager;
import com.kwad.sdk.utils.JsonUtils;

import obfuscation.runtime.strings.codec.impl.ByteStringDecoder;

import org.json.JSONObject;

public final class ThresholdInfo extends BaseJsonEntity implements JsonModel {
    public int maxValue;
    public int minValue;
    public int defaultValue;

    /**
     * The arguments come in the order min, max, value, which differs from the order the fields are
     * declared.
     */
    public ThresholdInfo(int min, int max, int value) {
        this.minValue = min;
        this.maxValue = max;
        this.defaultValue = value;
    }

    /**
     * Static and synchronized like SwitchInfo.obtain. A null result means thresholds are disabled
     * in app config.
     */
    public static synchronized ThresholdInfo obtain() {
        if (!ServiceProvider.get(AppConfigService.class).isThresholdInfoEnabled()) {
            return null;
        }

        return ConfigManager.getThresholdInfo();
    }

    private static void parseFields(ThresholdInfo info, JSONObject json) {
        if (json == null) {
            return;
        } else {
            // Each missing key becomes -1 instead of 0. JSON holding only the maximum key, set to
            // 100, yields min -1, max 100 and default -1.
            info.minValue = json.optInt(ByteStringDecoder.decodeString(new byte[]{}, 81), -1);
            info.maxValue = json.optInt(StringDecoder.decodeString(new byte[]{}, 32), -1);
            info.defaultValue = json.optInt(StringDecoder.decodeString(new byte[]{}, 113), -1);
            return;
        }
    }

    private static JSONObject writeFields(ThresholdInfo info, JSONObject json) {
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 28), info.minValue);
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 225), info.maxValue);
        JsonUtils.putValue(json, ByteStringDecoder.decodeString(new byte[]{}, 31), info.defaultValue);
        return json;
    }

    public final void parseJson(@Nullable JSONObject json) {
        parseFields(this, json);
        super.afterParseJson(json);
    }

    /**
     * Only the three threshold fields are written to the returned object.
     */
    public final JSONObject toJson() {
        JSONObject object = new JSONObject();
        writeFields(this, object);
        return object;
    }
}
