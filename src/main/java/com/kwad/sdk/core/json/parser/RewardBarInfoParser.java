/*
 * Binds RewardDialog.RewardDialogInfo to JSON: one int field, style, plus nine text fields such as
 * title, the button labels and the image and icon URLs. parseJson assigns every field from the
 * source and turns a JSON null into "" for each string, so callers never see null or the text
 * "null". toJson follows the same field order. It adds style when non-zero and each string only
 * when it is non-null and non-empty, into the passed object or a new one.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.RewardDialog;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.shield.text.cipher.StringCipher;

import app.protect.strings.codec.core.StringDecoder;

import org.json.JSONObject;

public final class RewardBarInfoParser
        implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((RewardDialog.RewardDialogInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((RewardDialog.RewardDialogInfo) model, json);
    }

    private static void parseJson(RewardDialog.RewardDialogInfo instance, JSONObject json) {
        if (json == null) {
            return;
        }
        // style goes through optInt, so a missing or non-numeric entry sets it to 0.
        instance.style = json.optInt(StringCipher.decrypt(new byte[]{}, 118));
        instance.title = json.optString(StringCipher.decrypt(new byte[]{}, 118));
        // Without this check, a title value sent as JSON null would hold the literal word "null";
        // with it, the title becomes "".
        if (JSONObject.NULL.toString().equals(instance.title)) {
            instance.title = "";
        }
        instance.subtitle = json.optString(StringCipher.decrypt(new byte[]{}, 105));
        if (JSONObject.NULL.toString().equals(instance.subtitle)) {
            instance.subtitle = "";
        }
        // Each remaining string repeats the same read-then-normalise pair, so an absent key and a
        // JSON null both leave the field as "".
        instance.buttonText = json.optString(StringDecoder.decodeString(new byte[]{}, 155));
        if (JSONObject.NULL.toString().equals(instance.buttonText)) {
            instance.buttonText = "";
        }
        instance.cancelText = json.optString(StringDecoder.decodeString(new byte[]{}, 130));
        if (JSONObject.NULL.toString().equals(instance.cancelText)) {
            instance.cancelText = "";
        }
        instance.confirmText = json.optString(StringDecoder.decodeString(new byte[]{}, 87));
        if (JSONObject.NULL.toString().equals(instance.confirmText)) {
            instance.confirmText = "";
        }
        instance.closeText = json.optString(StringCipher.decrypt(new byte[]{}, 155));
        if (JSONObject.NULL.toString().equals(instance.closeText)) {
            instance.closeText = "";
        }
        instance.imageUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 208));
        if (JSONObject.NULL.toString().equals(instance.imageUrl)) {
            instance.imageUrl = "";
        }
        instance.iconUrl = json.optString(StringCipher.decrypt(new byte[]{}, 13));
        if (JSONObject.NULL.toString().equals(instance.iconUrl)) {
            instance.iconUrl = "";
        }
        instance.tipText = json.optString(StringDecoder.decodeString(new byte[]{}, 225));
        if (JSONObject.NULL.toString().equals(instance.tipText)) {
            instance.tipText = "";
        }
    }

    private static JSONObject toJson(RewardDialog.RewardDialogInfo instance, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // style is widened to long for the zero test; when it is 0, no key is written.
        long paramInt = instance.style;
        if (paramInt != 0L) {
            JsonUtils.putValue(json, StringCipher.decrypt(new byte[]{}, 205), instance.style);
        }
        String param = instance.title;
        // Every string follows one rule: null or "" is skipped. For a dialog with only title set,
        // this is the only string putValue call that runs.
        if ((param != null) && (!param.equals(""))) {
            JsonUtils.putValue(json, StringCipher.decrypt(new byte[]{}, 156), instance.title);
        }
        param = instance.subtitle;
        if ((param != null) && (!param.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 214), instance.subtitle);
        }
        param = instance.buttonText;
        if ((param != null) && (!param.equals(""))) {
            JsonUtils.putValue(json, StringCipher.decrypt(new byte[]{}, 4), instance.buttonText);
        }
        param = instance.cancelText;
        if ((param != null) && (!param.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 195), instance.cancelText);
        }
        param = instance.confirmText;
        if ((param != null) && (!param.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 19), instance.confirmText);
        }
        param = instance.closeText;
        if ((param != null) && (!param.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 170), instance.closeText);
        }
        param = instance.imageUrl;
        if ((param != null) && (!param.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 90), instance.imageUrl);
        }
        param = instance.iconUrl;
        if ((param != null) && (!param.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 208), instance.iconUrl);
        }
        param = instance.tipText;
        if ((param != null) && (!param.equals(""))) {
            JsonUtils.putValue(json, StringCipher.decrypt(new byte[]{}, 133), instance.tipText);
        }
        // When the caller passed an object, that same object is returned rather than a copy.
        return json;
    }
}
