/*
 * Builds the JSON body for one reported action. It copies every key of the device info JSON from
 * ReportManager's provider, then adds an event id, the event text, the action's timestamp and a
 * random identifier unique to this payload.
 */
package com.kwad.sdk.report;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.UUID;

import app.support.strings.codec.impl.TextDecoder;

import org.json.JSONObject;

public final class ActionPayload implements JsonModel {
    public JSONObject json = new JSONObject();
    public String actionId = UUID.randomUUID().toString();

    public ActionPayload(String eventId, String eventText, ActionEvent actionEvent) {
        // Requires ReportManager.init to have run with a provider; getDeviceInfoProvider returns
        // null before that.
        JSONObject infoJson = ReportManager.getInstance().getDeviceInfoProvider().getInfoJson();
        Iterator keys = infoJson.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            JsonUtils.put(this.json, key, infoJson.opt(key));
        }
        JsonUtils.putValue(this.json, TextDecoder.decode(new byte[]{}, 107), eventId);
        JsonUtils.putValue(this.json, TextDecoder.decode(new byte[]{}, 113), eventText);
        JsonUtils.putValue(this.json, TextDecoder.decode(new byte[]{}, 238), actionEvent.timestamp);
        JsonUtils.putValue(this.json, TextDecoder.decode(new byte[]{}, 95), this.actionId);
    }

    @Override
    public final JSONObject toJson() {
        // Returns the live object rather than a copy, so changes a caller makes alter this
        // payload.
        return this.json;
    }

    @Override
    @NonNull
    public final String toString() {
        return this.json.toString();
    }
}
