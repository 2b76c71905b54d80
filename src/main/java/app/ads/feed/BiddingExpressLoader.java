/*
 * Requests a single native express ad from TTAdSdk, renders it and reports each stage back to the
 * AdRequest that started it. loadAd builds an AdSlot from the request's code id, an optional JSON
 * extra and a width parameter, then hands a LoadListener to the SDK. LoadListener caches the
 * loaded ad in the ads array under the request key and starts rendering. InteractionListener
 * forwards clicks, shows and render results; after a successful render it binds the view to an
 * ArticleController and, for bidding requests, reports a price and waits for a win or loss
 * verdict, otherwise it hands the controller over at once. The bidding loss path and CloseListener
 * both remove the cached ad from the array.
 */
package app.ads.feed;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.content.article.base.ArticleBase;
import com.textcodec.runtime.decode.StringDecoder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.baidu.mobads.sdk.internal.Inspent;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.adsdk.AdConstants;
import com.app.ui.holder.ViewHolder;
import com.article.content.controller.ArticleController;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

import ads.banner.manager.AdManager2;
import ads.banner.manager.AdRequest;
import app.ads.support.NativeCore;
import app.ads.support.NativeRegistry;
import app.analytics2.ActivityBridge;
import app.core.media.jni.DeviceInfo;
import app.core.media.jni.Dimensions;
import app.core.media.jni.Logger2;
import app.text.codec.core.bytes.ByteDecoder;
import app.text.format.builder.MessageAppender;

/**
 * The fields keep their values across loadAd calls on one instance, so the prime rit counter
 * carries over from one request to the next.
 */
public class BiddingExpressLoader extends FeedAdPlaceholder {
    /**
     * Set only once, from the first request whose extra turns prime rit on; later code ids never
     * replace it.
     */
    public String primeRitId;                         //首次记录的广告位ID，用作primeRit
    /**
     * Counts bidding loads that skipped the prime rit since it was last attached, and goes back to
     * 0 each time it is attached.
     */
    public int loadAttempt;                           //已经尝试的次数
    /**
     * Recomputed on every loadAd as the smaller screen side, e.g. a 1080x2340 screen gives 1080.
     */
    public int shortSide;                             //两个尺寸中的较小值

    /**
     * Keyed by request.getKey(); filled on load and cleared on close or on a lost bid, and a
     * second load with the same key replaces the earlier entry.
     */
    public SparseArray<TTNativeExpressAd> ads = new SparseArray<TTNativeExpressAd>();          //管理加载后的广告实例

    @Override
    public void loadAd(final AdRequest request) {
        //取两个尺寸中的较小值
        Dimensions dimensions = DeviceInfo.getScreenSize(AdManager2.getInstance4().getApplication());
        shortSide = dimensions.getHeight();
        int screenW = dimensions.getWidth();
        // Keeps the smaller of height and width, so the result does not depend on orientation.
        if (shortSide > screenW) {
            shortSide = screenW;
        }

        // Asks for exactly one ad, which is why the load callback only reads index 0.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(request.getCodeId())
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setAdCount(1);

        String extra = request.getExtra(StringDecoder.decodeString(new byte[]{}, 48));
        if (!TextUtils.isEmpty(extra)) {
            try {
                JSONObject jsonObject = new JSONObject(extra);
                //获取预发起广告位是否开启
                int primeRit = jsonObject.getInt(StringDecoder.decodeString(new byte[]{}, 133));
                // Stays 0 when the count key is missing, because the inner catch swallows that
                // error; the check below treats 0 as no limit, so the prime rit is attached on
                // every load. A missing on/off flag instead jumps to the outer catch and skips the
                // whole block.
                int primeRitCount = 0;
                try {
                    primeRitCount = jsonObject.getInt(ByteDecoder.decode(new byte[]{}, 4));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (primeRit == 1) {
                    if (primeRitId == null) {
                        primeRitId = request.getCodeId();
                    }
                    // Example with a count of 3 on bidding loads: loadAttempt 0 gives 1<3 and
                    // becomes 1, then 2<3 and becomes 2, then 3>=3, so the prime rit is attached
                    // and the counter resets, once in every third load.
                    if (primeRitCount == 0 || !request.isBidding() || (loadAttempt + 1) >= primeRitCount) {     //未配置次数、非竞价或次数达到上限时进入此分支
                        if (request.isBidding()) {      //只有在竞价请求才能出现此日志
                            Logger2.logWarn(AdConstants.TAG,request.getLogTag() + ByteDecoder.decode(new byte[]{},45) + primeRitCount );
                        }
                        builder.setPrimeRit(primeRitId);
                        // Integer.valueOf throws NumberFormatException on a null or non-numeric
                        // value, and neither JSONException handler catches it.
                        builder.setAdloadSeq(Integer.valueOf(request.getExtra(StringDecoder.decodeString(new byte[]{}, 174))));
                        Logger2.logWarn(AdConstants.TAG, ByteDecoder.decode(new byte[]{}, 158) + primeRitId +StringDecoder.decodeString(new byte[]{}, 76) + request.getExtra(ByteDecoder.decode(new byte[]{}, 87)));
                        //次数置为0
                        loadAttempt = 0;
                    } else {    //竞价模式下并且次数未达上限
                        loadAttempt++;
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // A width of 0 falls back to NativeCore's default; the height is always passed as 0.
        int adSize = Integer.valueOf(request.getParams().get(ByteDecoder.decode(new byte[]{}, 39)));
        if (adSize == 0) {
            adSize = NativeCore.getDefaultSize();
        }
        builder.setExpressViewAcceptedSize(adSize, 0);
        AdSlot adSlot = builder.build();

        //step2:创建TTAdNative对象
        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(AdManager2.getInstance4().getApplication());
        //step3:调用loadNativeExpressAd请求广告
        adNativeLoader.loadNativeExpressAd(adSlot, new LoadListener(this, request));
    }

    /**
     * Holds the request and the owning loader so that the nested listeners can reach the shared
     * ads array through it.
     */
    private class LoadListener implements TTAdNative.NativeExpressAdListener {
        private final AdRequest request;
        private final BiddingExpressLoader loader;

        LoadListener(BiddingExpressLoader loader, AdRequest request) {
            this.loader = loader;
            this.request = request;
        }

        @Override
        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
            // An empty list, or a null first entry, is reported to the request as an error and
            // nothing is cached.
            if (ads.size() > 0 && ads.get(0) != null) {
                TTNativeExpressAd ad = ads.get(0);
                request.onLoaded();
                if (ad != null && ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 77)))) {
                    request.putExtra(ByteDecoder.decode(new byte[]{}, 136), (String) ad.getMediaExtraInfo().get(ByteDecoder.decode(new byte[]{}, 187)));
                }
                // Bidding requests track with a value taken from the ad's media extra info; all
                // other requests use the rit id.
                Inspent.tjEvent(request, request.isBidding() ? ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 15)) + "" : request.getRitId() +"");
                // Cached before rendering, so that registerAd and the bidding callbacks can find
                // the ad by request key later.
                loader.ads.put(request.getKey(), ad);         //加载成功后缓存广告实例

                //创建ArticleController对象
                final ArticleController controller = new ArticleController(AdManager2.getInstance4().getApplication(), this.request);
                controller.setName(StringDecoder.decodeString(new byte[]{}, 18));
                Logger2.logWarn(AdConstants.TAG, ByteDecoder.decode(new byte[]{}, 148));
                //设置广告互动监听回调
                ad.setExpressInteractionListener(new InteractionListener(this, controller, ad));
                //调用render开始渲染广告
                ad.render();
            } else {
                request.onError("", StringDecoder.decodeString(new byte[]{}, 193));
            }
        }

        @Override
        public void onError(int code, String message) {
            StringBuilder builder = new StringBuilder();
            // The error code is appended to the builder in decoded text, then the SDK message
            // follows before it is logged.
            MessageAppender.appendDecoded(new byte[]{}, 136, builder, code);
            Logger2.logMessage(AdConstants.TAG, builder.append(StringDecoder.decodeString(new byte[]{}, 240)).append(message).toString());
            // The numeric code is passed on as a string, together with the SDK message unchanged.
            request.onError(String.valueOf(code), message);
        }
    }

    /**
     * Ties one rendered ad to its controller and load listener; every later callback for that ad
     * goes through this object.
     */
    private class InteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
        private final LoadListener listener;
        private final ArticleController article;
        private final TTNativeExpressAd ad;

        InteractionListener(LoadListener loadListener, ArticleController constroller, TTNativeExpressAd ad) {
            this.listener = loadListener;
            this.article = constroller;
            this.ad = ad;
        }

        @Override
        public void onAdClicked(View view, int type) {
            // Clicks and shows only update the request's counters and tracking; they do not touch
            // the cached ad.
            listener.request.recordClick();
            Logger2.logWarn(AdConstants.TAG, StringDecoder.decodeString(new byte[]{}, 40));
        }

        @Override
        public void onAdShow(View view, int type) {
            listener.request.recordShow();
            Inspent.tjShowEvent(listener.request);
            Logger2.logWarn(AdConstants.TAG, StringDecoder.decodeString(new byte[]{}, 183));
        }

        @Override
        public void onRenderFail(View view, String msg, int code) {
            // A render failure becomes a request error, but the ad stays in the ads array.
            listener.request.onError(String.valueOf(code), msg);
            Logger2.logMessage(AdConstants.TAG, ByteDecoder.decode(new byte[]{}, 105));
        }

        @Override
        public void onRenderSuccess(View view, float width, float height) {
            Logger2.logWarn(AdConstants.TAG, StringDecoder.decodeString(new byte[]{}, 253) + width + StringDecoder.decodeString(new byte[]{}, 27) + height);
            //渲染成功:在参数中加入width和height
            HashMap<String, String> param = article.getInfo().getParams();
            // Width and height go into the controller's params as strings, e.g. 360.0 and 300.0.
            param.put(StringDecoder.decodeString(new byte[]{}, 60), String.valueOf(width));
            param.put(StringDecoder.decodeString(new byte[]{}, 249), String.valueOf(height));
            article.bindView(view);
            article.setCallback(new RegisterListener(this));
            // The close listener is attached only after a successful render, so an ad that failed
            // to render is never destroyed by it.
            listener.request.setCloseListener(new CloseListener(this));

            if (ad != null && ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(ByteDecoder.decode(new byte[]{}, 141)))) {
                listener.request.putExtra(ByteDecoder.decode(new byte[]{}, 99), (String) ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 49)));
            }

            if (listener.request.isBidding()) {  //只有竞价代码执行到此分支
                if (ad == null) {
                    listener.request.onError("", StringDecoder.decodeString(new byte[]{}, 183));
                } else {
                    listener.request.setBiddingListener(new BiddingResultListener(this));
                    // The price is read from the media extra info; if it is missing, the request
                    // gets an error instead of a price, and the bidding listener set just above
                    // still stays in place.
                    if (ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 86)) != null) {
                        listener.request.setPrice((Integer) ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 217)));
                    } else {
                        listener.request.onError("", ByteDecoder.decode(new byte[]{}, 153));
                    }
                }
            } else {      //非竞价时执行到此处
                // Without bidding, the controller is handed over right away, with no price and no
                // win step.
                listener.request.onAdFallback(article);
            }
        }

        /**
         * Runs when the ad's view is registered with a holder; it also attaches the dislike
         * callback to the current activity.
         */
        private class RegisterListener implements ArticleBase.ViewRegistrarCallback {
            private final InteractionListener interaction;

            RegisterListener(InteractionListener listener) {
                this.interaction = listener;
            }

            @Override
            public void registerAd(final ViewHolder holder, List<View> clickableView,
                                   final FrameLayout.LayoutParams lp) {
                View contentView = holder.getRoot();
                if (interaction.listener.request.isBidding()) {
                    // For bidding requests, win is reported again here, using the cached entry for
                    // this key rather than the interaction's own ad field.
                    interaction.listener.loader.ads.get(interaction.listener.request.getKey()).win((double) NativeRegistry.lookupLevel((Integer) interaction.listener.loader.ads.get(interaction.listener.request.getKey()).getMediaExtraInfo().get(ByteDecoder.decode(new byte[]{}, 204))));
                }
                // The dislike callback is set only when the holder has a root view.
                if (contentView != null) {
                    interaction.ad.setDislikeCallback(ActivityBridge.getInstance().getCurrentActivity(), new AdDislikeCallback(interaction.listener.request));
                }
            }
        }
        /**
         * Receives the outcome of the auction for a bidding request whose price was set after
         * rendering.
         */
        private class BiddingResultListener implements AdRequest.BiddingListener {
            private final InteractionListener interaction;

            BiddingResultListener(InteractionListener listener) {
                this.interaction = listener;
            }

            @Override
            public void onFail() {
                Logger2.logInfo(AdConstants.TAG, StringDecoder.decodeString(new byte[]{}, 63));

                if (interaction.listener.loader.ads.get(interaction.listener.request.getKey()) != null) {
                    // Loss is reported only while the ad is still cached; the remove below runs
                    // either way and does nothing if the key is already gone.
                    interaction.listener.loader.ads.get(interaction.listener.request.getKey()).loss((double) NativeRegistry.readLevel((Integer) interaction.listener.loader.ads.get(interaction.listener.request.getKey()).getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 199))), ByteDecoder.decode(new byte[]{}, 8), null);
                }
                interaction.listener.loader.ads.remove(interaction.listener.request.getKey());
            }

            @Override
            public void onWin() {
                Logger2.logInfo(AdConstants.TAG, StringDecoder.decodeString(new byte[]{}, 115));
                // Win uses lookupLevel, while loss uses readLevel on a different media extra key.
                interaction.ad.win((double) NativeRegistry.lookupLevel((Integer) interaction.ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 39))));
                interaction.listener.request.onAdFallback(interaction.article);
            }
        }

        /**
         * Runs when the request closes its native ad, and releases the ad that this interaction
         * holds.
         */
        private class CloseListener implements AdRequest.CloseListener {
            private final InteractionListener interaction;

            CloseListener(InteractionListener listener) {
                this.interaction = listener;
            }

            @Override
            public void nativeClose() {
                if (interaction.ad != null) {
                    // The cache entry is removed before destroy, so that no later lookup by key
                    // returns a destroyed ad.
                    interaction.listener.loader.ads.remove(interaction.listener.request.getKey());
                    interaction.ad.destroy();
                    Logger2.logWarn(AdConstants.TAG, StringDecoder.decodeString(new byte[]{}, 138));
                }
            }
        }
    }

}
