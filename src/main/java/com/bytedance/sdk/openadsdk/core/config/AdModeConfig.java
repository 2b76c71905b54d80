/*
 * Holds one mode number read from settings JSON and resolves the effective mode for an AdContext.
 * It also offers a helper that compares the two numbers of a video's dimension string. getMode
 * reaches the stored config through the context, maps out-of-range values to 0, and can force 1
 * based on SdkContext and AdDisplayConfig.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.stringguard.runtime.decode.StringDecoder;

import app.protect.strings.codec.table.StringCipher;

import org.json.JSONException;
import org.json.JSONObject;

public class AdModeConfig {

    private int mode = 0;

    // Returns 1 when the first of the two numbers in the video's dimension string is the larger one.
    public static int isRatioExceeded(AdContext ctx, int screen) {
        com.bykv.vk.openvk.component.video.api.model.VideoInfo v = AdVideoData.createVideoModel(ctx, screen);
        String ra = null;
        if (v != null) {
            ra = v.getResolution();
        }

        // Non-numeric parts make parseInt throw, and the catch turns that into 0, the same result
        // as for empty or single-part strings. Example: parts 1280 and 720 give 1, while 720 and
        // 1280, or two equal parts, give 0.
        try {
            if (TextUtils.isEmpty(ra)) {
                return 0;
            }

            String[] splits = ra.split(StringDecoder.decodeString(new byte[]{-120}, 94));
            if (splits.length < 2) {
                return 0;
            }
            if (Integer.parseInt(splits[0]) > Integer.parseInt(splits[1])) {
                return 1;
            }
        } catch (Exception e) {
        }

        return 0;
    }

    private static AdModeConfig getSettings(AdContext ctx) {
        if (ctx == null) {
            return null;
        }
        return ctx.getModeConfig();
    }

    public AdModeConfig(JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing key leaves mode at 0.
        mode = json.optInt(StringCipher.decodeString(new byte[]{}, 52), 0);
    }

    public void writeTo(JSONObject json) {
        try {
            json.put(StringCipher.decodeString(new byte[]{}, 248), mode);
        } catch (JSONException ee) {
            Logger2.logException(ee);
        }
    }

    /**
     * Returns 0 when there is no context or config, and 0 for stored values outside 0..1, such as
     * -1 or 5. For 0 or 1, it returns 1 whenever SdkContext's config string is empty and
     * AdDisplayConfig.isTypeThreeValid is false, overriding a stored 0. Otherwise it returns the
     * stored value.
     */
    public static int getMode(AdContext ctx) {
        AdModeConfig as = AdModeConfig.getSettings(ctx);
        if (as == null) {
            return 0;
        }
        int mode = as.mode;
        if (mode < 0 || mode > 1) {
            mode = 0;
        } else {
            if (TextUtils.isEmpty(SdkContext.getInstance().getConfigString()) && !AdDisplayConfig.isTypeThreeValid(ctx)) {
                return 1;
            }
            mode = as.mode;
        }

        return mode;
    }

}
