/*
 * Describes one user action by its event, page and element names, plus the sampling probability
 * assigned to it, and serialises it to JSON. The setters return this, so calls can be chained from
 * create().
 */
package com.kwad.sdk.report;

import com.guard.text.runtime.StringDecoder;

import app.support.strings.codec.impl.TextDecoder;

import org.json.JSONObject;

public final class ActionEvent implements JsonModel {
    public String eventName;
    public String pageName;
    public String elementId;
    public double probability;
    /**
     * Captured once at construction, so it records when the event was created, not when it is
     * later sent.
     */
    public long timestamp = System.currentTimeMillis();

    public static ActionEvent create() {
        return new ActionEvent();
    }

    public final ActionEvent setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public final ActionEvent setPageName(String pageName) {
        this.pageName = pageName;
        return this;
    }

    public final ActionEvent setElementId(String elementId) {
        this.elementId = elementId;
        return this;
    }

    public final ActionEvent setProbability(double probability) {
        this.probability = probability;
        return this;
    }

    @Override
    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        // probability must be non-zero because invertRatio divides by it; ReportManager sets it to
        // a matched rule's positive sampleRate before queuing. A rate of 0.25 writes 0.25 here and
        // 4.0 on the next line.
        JsonUtils.put(jSONObject, TextDecoder.decode(new byte[]{}, 214), this.probability);
        JsonUtils.put(jSONObject, StringDecoder.decodeString(new byte[]{}, 91), SdkUtils.invertRatio(this.probability));
        JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 164), this.timestamp);
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 129), this.eventName);
        JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 66), this.pageName);
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 0), this.elementId);
        return jSONObject;
    }
}
