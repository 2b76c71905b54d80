/*
 * Carries seven device setting flags as ints and converts them to and from JSON through the base
 * entity's parse and serialize hooks. Only settingFive is read from the device itself, from a
 * secure system setting in the constructor. The other flags are set through the boolean setters or
 * by parseJson.
 */
package com.kwad.sdk.model.info;

import android.content.Context;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.encoded.strings.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.base.BaseJsonEntity;
import com.kwad.sdk.utils.JsonUtils;

import obfuscation.runtime.strings.codec.impl.ByteStringDecoder;

import org.json.JSONObject;

/**
 * 设备当前的部分设置信息, 1 为开启, 2 为关闭, 0 为未知
 */
public final class DeviceSettingInfo extends BaseJsonEntity implements JsonModel {
    public int settingOne = 0;
    public int settingTwo = 0;
    public int settingThree = 0;
    public int settingFour = 0;
    public int settingFive = 0;
    public int settingSix = 0;
    public int settingSeven = 0;

    /**
     * A null context, or a lookup that throws, leaves settingFive at 0. Otherwise a stored value
     * above 0 maps to 1, and 0 or below maps to 2. 0 is also what the lookup returns when the
     * setting is absent.
     */
    public DeviceSettingInfo(Context ctx) {
        if (ctx != null) {
            try {
                setSettingFive(Settings.Secure.getInt(ctx.getContentResolver(), ByteStringDecoder.decodeString(new byte[]{}, 48), 0) > 0);
            } catch (Throwable th) {
            }
        }
    }

    /**
     * optInt yields 0 for a missing or non-numeric key, so an absent flag comes back as unknown.
     */
    private void parseFields(DeviceSettingInfo info, JSONObject json) {
        if (json == null) {
            return;
        } else {
            info.settingOne = json.optInt(ByteStringDecoder.decodeString(new byte[]{}, 80));
            info.settingTwo = json.optInt(StringDecoder.decodeString(new byte[]{}, 119));
            info.settingThree = json.optInt(ByteStringDecoder.decodeString(new byte[]{}, 126));
            info.settingFour = json.optInt(ByteStringDecoder.decodeString(new byte[]{}, 33));
            info.settingFive = json.optInt(StringDecoder.decodeString(new byte[]{}, 210));
            info.settingSix = json.optInt(ByteStringDecoder.decodeString(new byte[]{}, 145));
            info.settingSeven = json.optInt(ByteStringDecoder.decodeString(new byte[]{}, 200));
            super.afterParseJson(json);
            return;
        }
    }

    /**
     * Writes all seven flags, including zeros for fields that were never set.
     */
    private static JSONObject writeFields(DeviceSettingInfo info, JSONObject json) {
        JsonUtils.putValue(json, ByteStringDecoder.decodeString(new byte[]{}, 249), info.settingOne);
        JsonUtils.putValue(json, ByteStringDecoder.decodeString(new byte[]{}, 119), info.settingTwo);
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 173), info.settingThree);
        JsonUtils.putValue(json, ByteStringDecoder.decodeString(new byte[]{}, 35), info.settingFour);
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 105), info.settingFive);
        JsonUtils.putValue(json, ByteStringDecoder.decodeString(new byte[]{}, 197), info.settingSix);
        JsonUtils.putValue(json, ByteStringDecoder.decodeString(new byte[]{}, 177), info.settingSeven);
        return json;
    }

    private void setSettingFive(boolean settingFive) {
        this.settingFive = toFlag(settingFive);
    }

    public final void setSettingOne(boolean settingOne) {
        this.settingOne = toFlag(settingOne);
    }

    public final void setSettingTwo(boolean settingTwo) {
        this.settingTwo = toFlag(settingTwo);
    }

    public final void setSettingThree(boolean settingThree) {
        this.settingThree = toFlag(settingThree);
    }

    public final void setSettingSix(boolean settingSix) {
        this.settingSix = toFlag(settingSix);
    }

    public final void setSettingSeven(boolean settingSeven) {
        this.settingSeven = toFlag(settingSeven);
    }

    public final void parseJson(@Nullable JSONObject json) {
        parseFields(this, json);
        super.afterParseJson(json);
    }

    /**
     * Fields are written first; the base class's afterToJson then gets the same object to add its
     * own entries.
     */
    public final JSONObject toJson() {
        JSONObject object = new JSONObject();
        writeFields(this, object);
        super.afterToJson(object);
        return object;
    }

    /**
     * Only the setters use this mapping, so parsed values outside 1 and 2 are kept as they arrive.
     */
    private static int toFlag(boolean enabled) {
        if (enabled) {
            return 1;
        }
        return 2;
    }
}
