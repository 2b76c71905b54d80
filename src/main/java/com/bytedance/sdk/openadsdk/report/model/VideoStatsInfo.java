/*
 * Video payload carrying a scene name and play, buffer and pause times, all set through setters.
 * toJson writes them and then adds the loader fields through BaseVideoInfo.fillJson.
 */
package com.bytedance.sdk.openadsdk.report.model;

import com.stringguard.runtime.decode.StringDecoder;

import com.bytedance.sdk.component.utils.Logger2;

import obfuscation.strings.runtime.secondary.decode.SecondaryStringDecoder;

import org.json.JSONObject;

public class VideoStatsInfo extends BaseVideoInfo {
    private String sceneName;
    private long playTime;
    private long bufferTime;
    private long pauseTime;

    @Override
    public void toJson(JSONObject json) {
        if (json == null) return;
        try {
            // A scene name never set is null, and Android's JSONObject.put removes the key for
            // null instead of storing it.
            json.put(StringDecoder.decodeString(new byte[]{}, 210), sceneName);
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 197), playTime);
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 129), bufferTime);
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 104), pauseTime);

            // Runs after the four puts, so loader fields can overwrite a same-named key; with no
            // loader set, fillJson adds nothing.
            fillJson(json);
        } catch (Throwable e) {
            Logger2.logException(e);
        }
    }

    public void setPauseTime(long pauseTime) { this.pauseTime = pauseTime; }
    public void setBufferTime(long bufferTime) { this.bufferTime = bufferTime; }
    public void setSceneName(String sceneName) { this.sceneName = sceneName; }
    public void setPlayTime(long playTime) { this.playTime = playTime; }
}
