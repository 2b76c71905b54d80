/*
 * Receives the outcome of a full-screen video ad request and reports it back to the AdRequest that
 * started it. Errors are logged and passed to reportError. A load marks the request loaded, may
 * copy one extra value onto it and reports a tjEvent. A cached video is stored in the shared
 * FullScreenAdState map under the request's cache key. A bidding request then gets a listener that
 * settles the win or loss later, while a non-bidding request is declared the winner at once.
 */
package app.ads.feed;

import android.text.TextUtils;

import ads.banner.manager.AdRequest;
import app.ads.support.NativeRegistry;
import app.core.media.jni.Logger2;
import app.util.strings.codec.impl.TextDecoder;
import app.util.text.builder.StringBuilderUtil;
import com.baidu.mobads.sdk.internal.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.encoded.strings.decode.StringDecoder;
import com.host.HostApp;

/**
 * 穿山甲SDK全屏视频广告回调处理器
 * 
 * 这个类实现了TTAdNative.FullScreenVideoAdListener接口，
 * 用于处理全屏视频广告的加载、缓存等事件。
 */
public class FullScreenVideoCallback implements TTAdNative.FullScreenVideoAdListener {
    /**
     * 广告缓存状态，用于管理全屏视频广告
     */
    public final FullScreenAdState adCache;
    /**
     * 当前广告请求信息
     */
    public final AdRequest adSlot;

    /**
     * 构造函数，初始化全屏视频广告回调处理器
     * 
     * @param adCache 广告缓存状态
     * @param adSlot 当前广告请求信息
     */
    public FullScreenVideoCallback(FullScreenAdState adCache, AdRequest adSlot) {
        // Both fields are final and are read by the bidding listener created in
        // onFullScreenVideoCached, so that listener always acts on this request's cache key.
        this.adCache = adCache;
        this.adSlot = adSlot;
    }

    /**
     * 广告加载失败回调
     * 
     * @param code 错误码
     * @param message 错误信息
     */
    @Override
    public void onError(int code, String message) {
        String tag = HostApp.TAG;
        StringBuilder builder = new StringBuilder();
        StringBuilderUtil.appendDecodedNumber(new byte[]{}, 250, builder, code);
        Logger2.logMessage(tag, builder.append(TextDecoder.decode(new byte[]{}, 166)).append(message).toString());
        // The SDK's int code is passed on as text, so code 20001 reaches reportError as "20001".
        adSlot.reportError(String.valueOf(code), message);
    }

    /**
     * 广告缓存完成回调
     */
    @Override
    public void onFullScreenVideoCached() {
        // 空实现，不需要特殊处理
    }

    /**
     * 广告缓存完成回调，带广告对象
     * 
     * @param ad 全屏视频广告对象
     */
    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        Logger2.logMessage(HostApp.TAG, TextDecoder.decode(new byte[]{}, 76) + (Integer) ad.getMediaExtraInfo().get(TextDecoder.decode(new byte[]{}, 190)));
        
        // 将广告缓存到全屏广告列表中
        adCache.fullScreenAds.put(adSlot.getCacheKey(), ad);
        
        // 处理竞价广告的特殊逻辑
        if (adSlot.isBidding()) {
            // The listener looks the ad up in the map by cache key when it fires instead of
            // capturing ad. If the entry has been replaced by then, the loss is reported on
            // whatever is stored. If the entry is gone, only the removal runs.
            adSlot.setBiddingListener(new AdRequest.BiddingListener() {
                @Override
                public void onFail() {
                    Logger2.logTrace(HostApp.TAG, TextDecoder.decode(new byte[]{}, 60));
                    
                    // 如果广告缓存不为空，上报竞价失败
                    if (adCache.fullScreenAds.get(adSlot.getCacheKey()) != null) {
                        // The price given to loss is NativeRegistry.readLevel applied to an
                        // integer from the cached ad's media extras. The entry is removed
                        // afterwards even if the lookup found nothing.
                        adCache.fullScreenAds.get(adSlot.getCacheKey()).loss((double) NativeRegistry.readLevel((Integer) adCache.fullScreenAds.get(adSlot.getCacheKey()).getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 35))), TextDecoder.decode(new byte[]{}, 190), null);
                    }
                    
                    // 移除广告缓存
                    adCache.fullScreenAds.remove(adSlot.getCacheKey());
                }

                @Override
                public void onWin() {
                    Logger2.logTrace(HostApp.TAG, StringDecoder.decodeString(new byte[]{}, 17));
                    // 上报竞价成功
                    adSlot.notifyWin();
                }
            });

            // 检查必要的媒体扩展信息
            if(ad.getMediaExtraInfo().get(TextDecoder.decode(new byte[]{}, 159))==null){
                // Returning here skips setPrice, but the ad stays in the map and the listener
                // stays registered, so a later onFail can still report the loss and clear the
                // entry.
                adSlot.reportError("", StringDecoder.decodeString(new byte[]{}, 134));
                return;
            }
            
            // 设置广告价格
            adSlot.setPrice((Integer) ad.getMediaExtraInfo().get(TextDecoder.decode(new byte[]{}, 130)));
        }else {
            // 非竞价广告，直接通知胜利
            adSlot.notifyWin();
        }
    }

    /**
     * 广告加载完成回调
     * 
     * @param ad 全屏视频广告对象
     */
    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // 检查并处理广告的额外信息
        if(ad.getMediaExtraInfo()!=null&&!TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(TextDecoder.decode(new byte[]{}, 206)))) {
            adSlot.setExtra(StringDecoder.decodeString(new byte[]{}, 119), (String) ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 55)));
        }
        
        // 标记广告已加载
        adSlot.markLoaded();
        
        // 上报加载事件
        if (adSlot.isBidding()) {
            // When bidding, the event label is a media extra value turned into text by string
            // concatenation, so a missing value yields the text "null".
            Inspent.tjEvent(
                    adSlot,
                    "" + ad.getMediaExtraInfo().get(TextDecoder.decode(new byte[]{}, 60))
            );
        } else {
            Inspent.tjEvent(
                    adSlot,
                    "" + adSlot.getRequestId()
            );
        }
    }
}
