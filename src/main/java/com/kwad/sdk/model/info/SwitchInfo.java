/*
 * Holds two integer switches for JSON exchange, where -1 means unset or missing from the parsed
 * JSON. obtain returns the instance held by ConfigManager only while the app config service
 * reports the feature enabled. Otherwise it returns null, which callers must handle.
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

import org.json.JSONObject;

public final class SwitchInfo extends BaseJsonEntity implements JsonModel {
    public int switchOne = -1;
    public int switchTwo = -1;

    /**
     * Static and synchronized, so concurrent calls take turns on the class lock. A null result
     * means the feature is disabled in app config.
     */
    public static synchronized SwitchInfo obtain() {
        if (!ServiceProvider.get(AppConfigService.class).isSwitchInfoEnabled()) {
            return null;
        }

        return ConfigManager.getSwitchInfo();
    }

    private void parseFields(SwitchInfo info, JSONObject json) {
        if (json == null) {
            return;
        } else {
            // The -1 default keeps a missing key distinct from an explicit 0.
            info.switchOne = json.optInt(StringDecoder.decodeString(new byte[]{}, 182), -1);
            info.switchTwo = json.optInt(StringDecoder.decodeString(new byte[]{}, 123), -1);
            super.afterToJson(json);
            return;
        }
    }

    private static JSONObject writeFields(SwitchInfo info, JSONObject json) {
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 85), info.switchOne);
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 169), info.switchTwo);
        return json;
    }

    public final void parseJson(@Nullable JSONObject json) {
        parseFields(this, json);
        super.afterParseJson(json);
    }

    /**
     * Both switches are written even while they are still -1.
     */
    public final JSONObject toJson() {
        JSONObject object = new JSONObject();
        writeFields(this, object);
        super.afterToJson(object);
        return object;
    }
}
