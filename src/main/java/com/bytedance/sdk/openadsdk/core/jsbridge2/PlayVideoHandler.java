/*
 * Handles a bridge request to play an ad. It parses an ad from the JSON parameters, marks it as
 * coming from the bridge, fills a missing AdInfo2 from the template JSON, and hands the ad with a
 * period value to the weakly held AdContext. Each outcome is reported to EventReporter with a code
 * from 0 to 4 and forwarded to LiveManager.onPlayRequest. Only code 0 calls succeed, and a thrown
 * error is reported and then rethrown.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.component.request.RequestProcessor;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdContext;
import com.bytedance.sdk.openadsdk.core.AdInfoParser;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.config.AdInfo2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.live.LiveManager;
import com.bytedance.sdk.openadsdk.core.report2.EventReporter;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;
import com.stringcodec.runtime.table.EncodedStrings;

import java.lang.ref.WeakReference;

import stringcodec.runtime.decode.internal.support.StringDecoder;

import org.json.JSONObject;

public class PlayVideoHandler extends RequestProcessor<JSONObject,JSONObject> {

    /**
     * Held weakly so the handler does not keep the player alive; a collected player leads to
     * abort().
     */
    private WeakReference<AdContext> playerRef;

    public PlayVideoHandler(AdContext player){
        playerRef = new WeakReference<>(player);
    }

    public static void register(Request2 request, AdContext player){
        // A factory is registered rather than an instance, and each create call builds a new
        // processor bound to the same player.
        request.setResponder(EncodedStrings.decode(new byte[0], 220), new RequestProcessor.Factory() {
            @Override
            public RequestProcessor create() {
                return new PlayVideoHandler(player);
            }
        });
    }

    @Override
    public void execute(JSONObject param, HandlerContext context) throws Exception {
        AdSdkManager.getInstance().onBridgeCall();
        JSONObject data = new JSONObject();
        int period = -1;
        AdModel ad = null;
        // 失败原因，0 表示已交给播放器
        int failure = 0;
        try {
            AdContext player = playerRef != null ? playerRef.get() : null;
            if(playerRef == null){
                failure = 1;
            }else if(player == null){
                // abort() is called only for a collected player; the other failures just report
                // and return.
                abort();
                failure = 2;
            }else if(param == null){
                failure = 3;
            }else{
                ad = AdInfoParser.parseAd(param);
                // A missing key gives -1, which is passed to playAd unchanged.
                period = param.optInt(EncodedStrings.decode(new byte[0], 127), -1);
                if(ad == null){
                    failure = 4;
                }else{
                    ad.setBridgeAd(true);
                    // Tracking info and raw JSON are copied into data before playback, so every
                    // report below carries them, including the one in the catch block. putOpt
                    // leaves out null values.
                    data.putOpt(StringDecoder.decodeString(new byte[0],250), ad.getTrackInfo());
                    data.putOpt(StringDecoder.decodeString(new byte[0], 252), ad.getRawJson());

                    // 没有 AdInfo2 时用模板数据补上
                    if(ad.getAdInfo2() == null){
                        TemplateInfo template = ad.getTemplateInfo();
                        if(template != null){
                            JSONObject renderJson = template.getJson();
                            if(renderJson != null){
                                AdInfo2 ad2 = AdInfo2.fromJson(renderJson);
                                ad.setAdInfo2(ad2);
                            }
                        }
                    }

                    player.playAd(ad, period);
                }
            }
        } catch (Throwable e) {
            // A thrown error is reported with code 0, as on success. LiveManager still receives
            // whatever ad was parsed before the error is rethrown.
            EventReporter.getInstance().reportMixed(EncodedStrings.decode(new byte[0], 2), EncodedStrings.decode(new byte[0], 248), 0, data);
            LiveManager.getInstance().onPlayRequest(ad);
            throw  e;
        }

        // Codes 1 to 3 pass null because no ad was parsed. Code 4 passes ad, which is null at that
        // point too.
        if(failure == 1){
            EventReporter.getInstance().reportMixed(EncodedStrings.decode(new byte[0], 176), EncodedStrings.decode(new byte[0], 111), 1, data);
            LiveManager.getInstance().onPlayRequest(null);
            return;
        }
        if(failure == 2){
            EventReporter.getInstance().reportMixed(EncodedStrings.decode(new byte[0], 168), StringDecoder.decodeString(new byte[0], 9), 2, data);
            LiveManager.getInstance().onPlayRequest(null);
            return;
        }
        if(failure == 3){
            EventReporter.getInstance().reportMixed(StringDecoder.decodeString(new byte[0], 195), EncodedStrings.decode(new byte[0], 215), 3, data);
            LiveManager.getInstance().onPlayRequest(null);
            return;
        }
        if(failure == 4){
            EventReporter.getInstance().reportMixed(StringDecoder.decodeString(new byte[0], 123), StringDecoder.decodeString(new byte[0], 126), 4, data);
            LiveManager.getInstance().onPlayRequest(ad);
            return;
        }

        EventReporter.getInstance().reportMixed(StringDecoder.decodeString(new byte[0], 71), EncodedStrings.decode(new byte[0], 191), 0, data);
        LiveManager.getInstance().onPlayRequest(ad);

        // A failure to build or send the 200 status reply is only logged, since playAd has already
        // run and been reported.
        try {
            JSONObject result = new JSONObject();
            result.put(StringDecoder.decodeString(new byte[0], 207), 200);
            succeed(result);
        } catch (Exception ex) {
            Logger2.log(EncodedStrings.decode(new byte[0], 98), ex.getMessage());
        }
    }

    @Override
    public void onCancel() { }
}
