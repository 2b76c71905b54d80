/*
 * Handles the outcome of an express banner ad request for one AdRequest. On success only the first
 * ad in the returned list is used. The request is marked loaded, a tjEvent is reported, and an
 * extra value may be copied onto the request. A bidding listener is then installed before the
 * price is read from the ad's media extras. On a loss, the listener reports the loss on that ad
 * and drops the manager's ads entry under the request's cache key; on a win, it forwards the win.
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
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.encoded.strings.decode.StringDecoder;
import com.host.HostApp;

import java.util.List;

/**
 * 穿山甲SDK原生表达广告回调处理器
 * 
 * 这个类实现了TTAdNative.NativeExpressAdListener接口，
 * 用于处理广告加载成功与加载失败事件。
 */
public class NativeExpressAdCallback  implements TTAdNative.NativeExpressAdListener {

    /**
     * 广告管理器，用于管理广告状态
     */
    public final ExpressBannerAd manager;
    /**
     * 当前广告请求信息
     */
    public final AdRequest adSlot;

    /**
     * 构造函数，初始化广告回调处理器
     * 
     * @param manager 广告管理器，用于管理广告状态
     * @param adSlot 当前广告请求信息
     */
    public NativeExpressAdCallback(ExpressBannerAd manager, AdRequest adSlot) {
        this.manager = manager;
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
        StringBuilderUtil.appendDecodedInt(new byte[]{}, 189, builder, code);
        Logger2.logWarn(tag, builder.append(TextDecoder.decode(new byte[]{}, 0)).append(message).toString());
        adSlot.reportError(String.valueOf(code), message);
    }

    /**
     * 广告加载成功回调
     * 
     * @param list 广告列表
     */
    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // markLoaded runs before the size check, so an empty list leaves the request both marked
        // loaded and reported as failed.
        adSlot.markLoaded();

        // 检查广告列表是否为空
        if (list.size() == 0) {
            adSlot.reportError("", TextDecoder.decode(new byte[]{}, 150));
            return;
        }

        // Any ads after index zero are ignored.
        TTNativeExpressAd firstAd = list.get(0);
        
        // 上报加载事件
        Inspent.tjEvent(
                adSlot,
                "" + (adSlot.isBidding() ? (firstAd.getMediaExtraInfo() == null ? null : firstAd.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 175))) : adSlot.getRequestId())
        );

        // 检查并处理广告的额外信息
        if(firstAd!=null&&firstAd.getMediaExtraInfo()!=null&&!TextUtils.isEmpty((String) firstAd.getMediaExtraInfo().get(TextDecoder.decode(new byte[]{}, 141)))) {
            // The extra is copied only when the value checked just above is a non-empty String; a
            // null or empty value leaves the request unchanged.
            adSlot.setExtra(TextDecoder.decode(new byte[]{}, 196), (String) firstAd.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 99)));
        }
        
        // 设置竞价结果回调
        adSlot.setBiddingListener(new AdRequest.BiddingListener() {
            // Unlike the full-screen handler, this listener is installed whether or not the
            // request is bidding. It also holds firstAd directly instead of re-reading a map.
            @Override
            public void onFail() {
                Logger2.logTrace(HostApp.TAG, TextDecoder.decode(new byte[]{}, 252));
                // 上报竞价失败
                firstAd.loss((double) NativeRegistry.readLevel((Integer) firstAd.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 140))), TextDecoder.decode(new byte[]{}, 75), null);
                
                // 移除广告缓存
                manager.ads.remove(adSlot.getCacheKey());
            }

            @Override
            public void onWin() {
                Logger2.logTrace(HostApp.TAG, StringDecoder.decodeString(new byte[]{}, 224));
                // 上报竞价成功
                adSlot.notifyWin();
            }
        });
        
        // 检查必要的媒体扩展信息
        if(firstAd.getMediaExtraInfo()==null||firstAd.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 248))==null){
            // Without the required extra value, setPrice and the second tjEvent are skipped, while
            // the listener installed above stays in place.
            adSlot.reportError("", TextDecoder.decode(new byte[]{}, 200));
            return;
        }
        
        // 设置广告价格
        adSlot.setPrice((Integer) firstAd.getMediaExtraInfo().get(TextDecoder.decode(new byte[]{}, 23)));
        
        // 再次上报事件
        Inspent.tjEvent(adSlot,adSlot.getRequestId()+"");
    }
}
