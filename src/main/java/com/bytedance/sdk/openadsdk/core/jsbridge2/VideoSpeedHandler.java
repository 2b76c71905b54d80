/*
 * Sets the playback speed of a weakly held AdContext from a bridge call, replying with an empty
 * JSON object in every case.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.openadsdk.core.AdContext;

import java.lang.ref.WeakReference;

import stringcodec.runtime.decode.internal.support.StringDecoder;

import org.json.JSONObject;

public class VideoSpeedHandler extends Handler2<JSONObject,JSONObject> {
    private WeakReference<AdContext> playerRef;

    public VideoSpeedHandler(AdContext ps){
        playerRef = new WeakReference<>(ps);
    }

    public static void register(Request2 req, AdContext aplayer){
        req.setListener(StringDecoder.decodeString(new byte[0], 135), new VideoSpeedHandler(aplayer));
    }

    @Nullable
    @Override
    public JSONObject handle(@NonNull JSONObject param, @NonNull HandlerContext context) throws Exception {
        // A missing or collected player skips the speed change but still returns an empty object
        // rather than null.
        if(playerRef == null || playerRef.get() == null){
            return new JSONObject();
        }

        float f = (float) param.optDouble(StringDecoder.decodeString(new byte[0], 251));
        // optDouble yields NaN for a missing key, and NaN fails both comparisons. So only speeds
        // in (0, 3] are applied: 1.5 is applied, while 0 and 4 are ignored.
        boolean correct = f > 0 && f <= 3;
        if(correct){
            playerRef.get().setPlaybackSpeed(f);
        }

        return new JSONObject();
    }
}
