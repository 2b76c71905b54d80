package com.kwad.sdk.report;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.UUID;

import app.support.strings.codec.impl.TextDecoder;

import org.json.JSONObject;

public final class ActionPayload implements JsonModel {
    public JSONObject json = new JSONObject();
    public String actionId = UUID.randomUUID().toString();

    public ActionPayload(String str, String str2, ActionEvent actionEvent) {
        JSONObject infoJson = ReportManager.getInstance().getDeviceInfoProvider().getInfoJson();
        Iterator keys = infoJson.keys();
        while (keys.hasNext()) {
            String str3 = (String) keys.next();
            JsonUtils.put(this.json, str3, infoJson.opt(str3));
        }
        JsonUtils.putValue(this.json, TextDecoder.decode(new byte[]{}, 107), str);
        JsonUtils.putValue(this.json, TextDecoder.decode(new byte[]{}, 113), str2);
        JsonUtils.putValue(this.json, TextDecoder.decode(new byte[]{}, 238), actionEvent.timestamp);
        JsonUtils.putValue(this.json, TextDecoder.decode(new byte[]{}, 95), this.actionId);
    }

    @Override
    public final JSONObject toJson() {
        return this.json;
    }

    @Override
    @NonNull
    public final String toString() {
        return this.json.toString();
    }
}
