/*
 * Parses one configuration entry from a JSON object and turns it back into a JSON string. fromJson
 * fills the fields with org.json opt reads, so absent keys fall back to defaults instead of
 * throwing. The defaults for duration and enabled come from SettingKeys at the moment of the call.
 * toString rebuilds a JSON object from the current fields.
 */
package com.bytedance.sdk.openadsdk.core.config2;

import com.bytedance.sdk.component.utils.Logger2;
import com.strings.guard.decode.StringDecoder;

import stringguard.runtime.cipher.bytes.decode.ByteStringDecoder;

import org.json.JSONObject;

/**
 * 从 JSON 读取的配置项，包含 value、flag、duration、extras、enabled 属性
 */
public final class ConfigItem {
    private String value;
    private boolean flag;
    private long duration = 0L;
    private JSONObject extras;
    /**
     * Set from SettingKeys when each instance is created, so a later change to the default affects
     * only items made afterwards.
     */
    private boolean enabled = SettingKeys.defaultEnabled;

    public static ConfigItem fromJson(JSONObject data) {
        ConfigItem item = new ConfigItem();
        if (data != null) {
            // optString without a default gives an empty string when the key is absent; the read a
            // few lines below may replace it.
            item.setValue(data.optString(StringDecoder.decodeString(new byte[]{}, 197)));
            item.flag = data.optBoolean(ByteStringDecoder.decodeString(new byte[]{}, 123), false);
            // The int default widens to long; a missing key gives SettingKeys.defaultDuration, not
            // the field's initial 0.
            item.duration = data.optLong(StringDecoder.decodeString(new byte[]{}, 218), SettingKeys.defaultDuration);
            item.extras = data.optJSONObject(StringDecoder.decodeString(new byte[]{}, 77));
            // A second key overrides the value when present; otherwise the value from the first
            // read is kept, e.g. first key "a" and no second key keeps "a".
            item.setValue(data.optString(StringDecoder.decodeString(new byte[]{}, 54), item.getValue()));
            item.enabled = data.optBoolean(StringDecoder.decodeString(new byte[]{}, 220), SettingKeys.defaultEnabled);
        }
        // With null input, value and extras stay null, flag is false, duration is 0 and enabled is
        // the default read at construction.
        return item;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public String getValue() {
        return value;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decodeString(new byte[]{}, 144), value);
            data.put(ByteStringDecoder.decodeString(new byte[]{}, 29), flag);
            data.put(StringDecoder.decodeString(new byte[]{}, 190), duration);
            data.put(ByteStringDecoder.decodeString(new byte[]{55, 73, 88, 120, 109, 99, 54, 69, 43, 84, 66, 80, 83, 104, 98, 109, 50, 115, 47, 73, 74, 57, 77, 53, 43, 103, 61, 61, 10}, 60), extras);
            data.put(StringDecoder.decodeString(new byte[]{89, 55, 92, 37, 114, 45, 89, -122, -61, -35, -80, 74, 110, 77, 76, -80}, 214), enabled);
        } catch (Exception e) {
            // A failed put is logged, and the keys added before it are still in the returned
            // string.
            Logger2.logException(StringDecoder.decodeString(new byte[]{}, 199), e);
        }
        return data.toString();
    }

    public boolean isFlag() {
        return flag;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
