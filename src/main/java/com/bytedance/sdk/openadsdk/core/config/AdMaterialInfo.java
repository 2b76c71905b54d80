/*
 * Carries the descriptive fields of an ad material: identifier, name, sign, URL, icon, size, a
 * JSON payload and a remark. It converts them to and from JSON. The class has no setters, so
 * fromJson is the only way to fill the fields. toJson writes them back, and both methods build
 * their key strings at call time.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.sdk.component.utils.Logger2;
import com.stringguard.runtime.decode.StringDecoder;

import app.protect.strings.codec.table.StringCipher;

import org.json.JSONException;
import org.json.JSONObject;

public class AdMaterialInfo {
    private String identifier;
    private String name;
    private String sign;
    private String url;
    private String icon;
    private int size;
    private JSONObject payload;
    private String remark;

    public JSONObject getPayload() {
        return payload;
    }

    public String getRemark() {
        return remark;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }

    /**
     * Always returns an object, even when a put fails: the JSONException is logged and the fields
     * already put remain. A null field, such as a payload that was missing on input, makes put
     * drop that key, so it is absent from the output.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringCipher.decodeString(new byte[]{}, 28), identifier);
            json.put(StringDecoder.decodeString(new byte[]{}, 149), name);
            json.put(StringDecoder.decodeString(new byte[]{}, 118), url);
            json.put(StringCipher.decodeString(new byte[]{}, 244), icon);
            json.put(StringCipher.decodeString(new byte[]{}, 207), size);
            json.put(StringCipher.decodeString(new byte[]{}, 39), payload);
            json.put(StringDecoder.decodeString(new byte[]{}, 113), sign);
            json.put(StringCipher.decodeString(new byte[]{}, 167), remark);
        } catch (JSONException ee) {
            Logger2.logException(ee);
        }
        return json;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getSign() {
        return sign;
    }

    /**
     * Returns null only for null input. Otherwise every field is assigned directly on a new
     * instance: missing string keys become empty strings, a missing size becomes 0, and a missing
     * or non-object payload becomes null.
     */
    public static AdMaterialInfo fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        AdMaterialInfo info = new AdMaterialInfo();
        info.identifier = json.optString(StringDecoder.decodeString(new byte[]{}, 119));
        info.icon = json.optString(StringDecoder.decodeString(new byte[]{}, 211));
        info.url = json.optString(StringDecoder.decodeString(new byte[]{}, 126));
        info.name = json.optString(StringDecoder.decodeString(new byte[]{}, 141));
        info.sign = json.optString(StringDecoder.decodeString(new byte[]{}, 194));
        info.size = json.optInt(StringCipher.decodeString(new byte[]{}, 189));
        info.payload = json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 25));
        info.remark = json.optString(StringCipher.decodeString(new byte[]{}, 121));
        return info;
    }

}
