/*
 * Video payload built with a name and a duration. It writes them, one number from the loader's
 * meta, and then the shared loader fields from BaseVideoInfo into a caller's JSON.
 */
package com.bytedance.sdk.openadsdk.report.model;

import com.stringguard.runtime.decode.StringDecoder;

import com.bykv.vk.openvk.component.video.api.model.VideoLoader;

import com.bytedance.sdk.component.utils.Logger2;

import obfuscation.strings.runtime.secondary.decode.SecondaryStringDecoder;

import org.json.JSONObject;

public class VideoPlayInfo extends BaseVideoInfo {
    private String name;
    private long duration;

    public VideoPlayInfo(String name, long duration) {
        this.name = name;
        this.duration = duration;
    }

    @Override
    public void toJson(JSONObject json) {
        if (json == null) return;
        try {
            json.put(StringDecoder.decodeString(new byte[]{}, 75), name);
            json.put(StringDecoder.decodeString(new byte[]{}, 157), duration);

            // 从 videoInfo 的附加信息中读取一个数值
            VideoLoader vl = getVideoInfo();
            if (vl != null) {
                JSONObject info = vl.getMeta();
                // optLong gives 0 for a missing key; a null meta throws here, which skips fillJson
                // and is only logged.
                json.put(SecondaryStringDecoder.decode(new byte[]{}, 3), info.optLong(SecondaryStringDecoder.decode(new byte[]{}, 169)));
            }

            // Called last, so any key fillJson writes replaces a same-named value put above.
            fillJson(json);
        } catch (Throwable e) {
            Logger2.logException(e);
        }
    }
}
