/*
 * Serves a bridge call that returns the ad context's ad info and extra info together in one JSON
 * object. register installs a single instance as a synchronous listener. That instance holds the
 * given model and context strongly.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.openadsdk.core.AdContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.protect.strings.util.StringCipher;

import app.protect.strings.codec.impl.StringDecoder;

import org.json.JSONObject;

public class AdInfoHandler2 extends Handler2<JSONObject, JSONObject> {
    private AdModel adInfo;
    private AdContext adController;

    public AdInfoHandler2(AdModel adInfo, AdContext adController) {
        this.adInfo = adInfo;
        this.adController = adController;
    }

    public static void register(Request2 rm, AdModel adInfo, AdContext adController) {
        rm.setListener(StringDecoder.decode(new byte[]{}, 167), new AdInfoHandler2(adInfo, adController));
    }

    @Nullable
    @Override
    public JSONObject handle(@NonNull JSONObject params, @NonNull HandlerContext ctx) throws Exception {
        // The request params are never read, so the reply depends only on the ad context's state
        // at the moment of the call.
        JSONObject data = new JSONObject();
        JSONObject jsonObject = adController.getAdInfo();
        // Both values are stored under fixed keys exactly as returned. org.json's put removes a
        // key when its value is null, so a missing piece leaves that key absent from the reply.
        data.put(StringCipher.decode(new byte[]{}, 115), jsonObject);
        JSONObject externalInfo = adController.getExtraInfo();
        data.put(StringDecoder.decode(new byte[]{}, 70), externalInfo);
        return data;
    }
}
