/*
 * Serializes one sensor reading, made of a type, a timestamp and a list of float values, through
 * the base entity's JSON hooks. toJson writes the type and timestamp, then the overridden
 * afterToJson adds the value list. Any other caller of afterToJson therefore also gets the list.
 * parseJson restores only the type and timestamp; sensorValues keeps whatever it already held.
 */
package com.kwad.sdk.model.info;

import androidx.annotation.Nullable;

import com.encoded.strings.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.base.BaseJsonEntity;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.codec.impl.ByteStringDecoder;

import org.json.JSONObject;

/**
 * 设备传感器信息
 */
public final class SensorInfo extends BaseJsonEntity implements JsonModel {
    public List<Float> sensorValues = new ArrayList<>();
    public long timestamp = 0;
    /**
     * Stays -1 until set or parsed. Parsing JSON without the key gives 0, because optInt defaults
     * to 0.
     */
    public int sensorType = -1;

    private void parseFields(SensorInfo info, JSONObject json) {
        if (json == null) {
            return;
        } else {
            info.sensorType = json.optInt(StringDecoder.decodeString(new byte[]{}, 227));
            info.timestamp = json.optLong(StringDecoder.decodeString(new byte[]{}, 66));
            super.afterToJson(json);
            return;
        }
    }

    private static JSONObject writeFields(SensorInfo info, JSONObject json) {
        JsonUtils.putValue(json, ByteStringDecoder.decodeString(new byte[]{}, 188), info.sensorType);
        JsonUtils.putValue(json, ByteStringDecoder.decodeString(new byte[]{}, 12), info.timestamp);
        return json;
    }

    /**
     * Calls the base hook first, then puts sensorValues under its own key as a list value.
     */
    public final void afterToJson(JSONObject jsonObject) {
        super.afterToJson(jsonObject);
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 122), sensorValues);
    }

    public final void parseJson(@Nullable JSONObject json) {
        parseFields(this, json);
        super.afterParseJson(json);
    }

    public final JSONObject toJson() {
        JSONObject object = new JSONObject();
        writeFields(this, object);
        afterToJson(object);
        return object;
    }
}
