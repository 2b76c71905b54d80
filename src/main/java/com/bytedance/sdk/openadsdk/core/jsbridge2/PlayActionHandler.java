/*
 * Binds three bridge names to one handler class. Each instance carries an action string that
 * handle compares against three constants to call startPlay, playFrom or stopPlay on the ad
 * context. The context is held weakly and replies are built synchronously. Only the playFrom
 * branch fills in reply fields, using clampIndex to bound the requested start time against the ad
 * model.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdContext;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.protect.strings.util.StringCipher;

import java.lang.ref.WeakReference;

import app.protect.strings.codec.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayActionHandler extends Handler2<JSONObject, JSONObject> {
    private final WeakReference<AdContext> adRef;
    private final String action;

    public PlayActionHandler(AdContext adController, String action) {
        this.adRef = new WeakReference<>(adController);
        this.action = action;
    }

    public static void register(Request2 rm, AdContext adController) {
        rm.setListener(StringDecoder.decode(new byte[]{}, 242), new PlayActionHandler(adController, StringCipher.decode(new byte[]{}, 123)));
        rm.setListener(StringCipher.decode(new byte[]{}, 233), new PlayActionHandler(adController, StringCipher.decode(new byte[]{}, 131)));
        rm.setListener(StringDecoder.decode(new byte[]{}, 136), new PlayActionHandler(adController, StringCipher.decode(new byte[]{}, 67)));
    }

    @Override
    public JSONObject handle(JSONObject params, HandlerContext ctx) throws Exception {
        JSONObject res = new JSONObject();

        // Without a live ad context the reply is an empty object and nothing is played.
        if (this.adRef.get() == null) {
            return res;
        }
        AdContext adController = this.adRef.get();
        AdModel adInfo = adController.getAdModel();

        // An action matching none of the three constants does nothing and returns an empty object.
        if (action.equals(StringCipher.decode(new byte[]{}, 178))) {
            adController.startPlay();
        } else if (action.equals(StringDecoder.decode(new byte[]{}, 149))) {
            try {
                // The flag defaults to 1, so a request that omits it still plays. A missing time
                // defaults to -1, which clampIndex turns into the maximum.
                boolean hasCacheUrl = params.optInt(StringDecoder.decode(new byte[]{}, 50), 1) == 1;
                final int time = params.optInt(StringCipher.decode(new byte[]{}, 30), -1);
                final int startPlayTime = clampIndex(adInfo, time);
                // Reported as -1 when the flag is not 1 and playFrom was skipped, and as 0 once
                // playFrom has been called.
                int playStartInt = -1;
                if (hasCacheUrl) {
                    adController.playFrom(startPlayTime);
                    playStartInt = 0;
                }
                res.put(StringDecoder.decode(new byte[]{}, 209), playStartInt);
                res.put(StringDecoder.decode(new byte[]{}, 175), startPlayTime);
            } catch (JSONException e) {
                Logger2.logException(e);
            }
        } else if (action.equals(StringDecoder.decode(new byte[]{}, 64))) {
            adController.stopPlay();
        }

        return res;
    }

    // Limits the requested time to the ad's maximum; falls back to the maximum (or 0) when none is requested.
    public static int clampIndex(AdModel adInfo, int targetIndex) {
        int maxIndex = adInfo != null ? adInfo.getMaxPlayTime() : 0;
        // A negative maximum disables the upper bound, so a non-negative request passes through
        // unchanged. For example, target 5 with maximum -1 stays 5, target -1 with maximum -1
        // becomes 0, and target 20 with maximum 15 becomes 15.
        if (targetIndex < 0 || maxIndex < 0) {
            if (targetIndex < 0) {
                targetIndex = maxIndex >= 0 ? maxIndex : 0;
            }
        } else {
            targetIndex = Math.min(targetIndex, maxIndex);
        }

        // Applied last, so when the ad model counts as clickable the result is 0 whatever was
        // requested.
        if (AdConfig.isClickable(adInfo)) {
            targetIndex = 0;
        }

        return targetIndex;
    }
}
