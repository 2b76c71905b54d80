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

    public DeviceSettingInfo(Context ctx) {
        if (ctx != null) {
            try {
                setSettingFive(Settings.Secure.getInt(ctx.getContentResolver(), ByteStringDecoder.decodeString(new byte[]{}, 48), 0) > 0);
            } catch (Throwable th) {
            }
        }
    }

    private void parseFields(DeviceSettingInfo json, JSONObject obj) {
        if (obj == null) {
            return;
        } else {
            json.settingOne = obj.optInt(ByteStringDecoder.decodeString(new byte[]{}, 80));
            json.settingTwo = obj.optInt(StringDecoder.decodeString(new byte[]{}, 119));
            json.settingThree = obj.optInt(ByteStringDecoder.decodeString(new byte[]{}, 126));
            json.settingFour = obj.optInt(ByteStringDecoder.decodeString(new byte[]{}, 33));
            json.settingFive = obj.optInt(StringDecoder.decodeString(new byte[]{}, 210));
            json.settingSix = obj.optInt(ByteStringDecoder.decodeString(new byte[]{}, 145));
            json.settingSeven = obj.optInt(ByteStringDecoder.decodeString(new byte[]{}, 200));
            super.afterParseJson(obj);
            return;
        }
    }

    private static JSONObject writeFields(DeviceSettingInfo json, JSONObject obj) {
        JsonUtils.putValue(obj, ByteStringDecoder.decodeString(new byte[]{}, 249), json.settingOne);
        JsonUtils.putValue(obj, ByteStringDecoder.decodeString(new byte[]{}, 119), json.settingTwo);
        JsonUtils.putValue(obj, StringDecoder.decodeString(new byte[]{}, 173), json.settingThree);
        JsonUtils.putValue(obj, ByteStringDecoder.decodeString(new byte[]{}, 35), json.settingFour);
        JsonUtils.putValue(obj, StringDecoder.decodeString(new byte[]{}, 105), json.settingFive);
        JsonUtils.putValue(obj, ByteStringDecoder.decodeString(new byte[]{}, 197), json.settingSix);
        JsonUtils.putValue(obj, ByteStringDecoder.decodeString(new byte[]{}, 177), json.settingSeven);
        return obj;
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

    public final JSONObject toJson() {
        JSONObject object = new JSONObject();
        writeFields(this, object);
        super.afterToJson(object);
        return object;
    }

    private static int toFlag(boolean enabled) {
        if (enabled) {
            return 1;
        }
        return 2;
    }
}
