/*
 * Starts or pauses the ad video of a weakly held AdContext on a bridge request. register installs
 * a factory that builds a new processor on each create call. execute returns silently for a
 * missing parameter object and aborts when the player has been collected. It maps target code 1 to
 * startVideo and 2 to pauseVideo.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.component.request.RequestProcessor;
import com.bytedance.sdk.openadsdk.core.AdContext;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;

import java.lang.ref.WeakReference;

import stringcodec.runtime.decode.internal.support.StringDecoder;

import org.json.JSONObject;

public class VideoControlHandler extends RequestProcessor<JSONObject,JSONObject> {
    private WeakReference<AdContext> playerRef;

    public VideoControlHandler(AdContext player){
        playerRef = new WeakReference<>(player);
    }

    public static void register(Request2 request, AdContext player){
        request.setResponder(StringDecoder.decodeString(new byte[0], 152), new RequestProcessor.Factory() {
            @Override
            public RequestProcessor create() {
                return new VideoControlHandler(player);
            }
        });
    }

    @Override
    public void execute(JSONObject param, HandlerContext context) throws Exception {
        AdSdkManager.getInstance().onBridgeCall();
        if(playerRef == null){
            return;
        }

        AdContext player = playerRef.get();
        if(player == null){
            abort();
            return;
        }

        if(param == null){
            return;
        }

        // optInt gives 0 for a missing or non-numeric value. Zero, or any code other than 1 and 2,
        // does nothing and sends no reply.
        int target = param.optInt(StringDecoder.decodeString(new byte[0], 168));
        if(target == 1){
            player.startVideo();
        }else if(target == 2){
            player.pauseVideo();
        }
    }

    @Override
    public void onCancel() {}
}
