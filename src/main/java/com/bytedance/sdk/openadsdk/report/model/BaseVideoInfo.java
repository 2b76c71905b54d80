/*
 * Abstract base for video payloads that holds a VideoLoader and copies its source, mode, quality
 * and two values from its meta object into a caller's JSON. Subclasses call fillJson after writing
 * their own fields.
 */
package com.bytedance.sdk.openadsdk.report.model;

import com.stringguard.runtime.decode.StringDecoder;

import com.bykv.vk.openvk.component.video.api.model.VideoLoader;

import obfuscation.strings.runtime.secondary.decode.SecondaryStringDecoder;

import org.json.JSONObject;

public abstract class BaseVideoInfo implements JsonPayload {
    private VideoLoader videoInfo;

    public void setVideoInfo(VideoLoader vif) { this.videoInfo = vif; }
    public VideoLoader getVideoInfo() { return this.videoInfo; }

    public void fillJson(JSONObject json) {
        try {
            VideoLoader info = this.videoInfo;
            // Nothing is written when no loader is set or json is null.
            if (info != null && json != null) {
                JSONObject meta = info.getMeta();
                json.put(SecondaryStringDecoder.decode(new byte[]{}, 75), info.getSource());
                json.put(StringDecoder.decodeString(new byte[]{}, 224), info.getMode());
                json.put(StringDecoder.decodeString(new byte[]{}, 29), info.getQuality());
                // optInt gives 0 when the meta key is missing. A missing nested object gives null,
                // and Android's JSONObject.put removes the key for null. A null meta throws here
                // after the first three puts, and the silent catch keeps those three.
                json.put(StringDecoder.decodeString(new byte[]{}, 207), meta.optInt(StringDecoder.decodeString(new byte[]{}, 160)));
                json.put(StringDecoder.decodeString(new byte[]{}, 111), meta.optJSONObject(StringDecoder.decodeString(new byte[]{}, 75)));
            }
        } catch (Exception ignored) {
            // 吞掉异常
        }
    }
}
