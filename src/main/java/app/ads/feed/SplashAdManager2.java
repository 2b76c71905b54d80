/*
 * Loads splash ads through the ad SDK and clears their containers afterwards, keeping per-slot
 * state as a single shared instance. loadSplash builds an ad slot from the screen size and the
 * request's JSON config, and may attach a prime code id and load sequence. It then starts a load
 * whose LoadListener stores rendered ads in the ads map. clearSplash later removes the slot's
 * container view, resets the loading flags and releases the request.
 */
package app.ads.feed;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.encoding.text.util.StringDecoder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.hostapp.AdConstants;

import ads.banner.manager.AdManager2;
import ads.banner.manager.AdRequest;
import app.core.media.jni.DeviceInfo;
import app.core.media.jni.Dimensions;
import app.core.media.jni.HandlerUtils;
import app.core.media.jni.Logger2;
import app.strings.codec.impl.core.StringCipher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开屏广告管理器
 */
public class SplashAdManager2 extends FeedAdPlaceholder{

    /**
     * Maps slot id to the view holding that slot's splash; clearSplash detaches and drops the
     * entry.
     */
    public java.util.HashMap<String, ViewGroup> containers = new java.util.HashMap<>();
    public AdRequest currentRequest = null;

    public RelativeLayout splashLayout = null;
    /**
     * Set once from the first request whose config flag equals 1 and never reset here, so later
     * requests reuse that first code id as prime.
     */
    public String primeRit;
    /**
     * Counts bidding loads that skipped the prime settings; reset to 0 whenever they are applied.
     */
    public int retryCount;

    public boolean isLoading = false;
    /**
     * When true at clear time, the request's ad is dismissed before release; clearSplash always
     * sets it back to false.
     */
    public boolean pendingShow = false;
    public	java.util.HashMap<String, CSJSplashAd> ads=new java.util.HashMap<>();

    public FrameLayout container = null;

    public static SplashAdManager2 instance = null;
    /**
     * The constructor assigns instance itself, which is why the new object is not stored here.
     */
    public static SplashAdManager2 getInstance() {
        if (instance == null)
            new SplashAdManager2();
        return instance;
    }

    public SplashAdManager2() {
        super();
        new SparseArray<>();
        instance = this;
    }

    /**
     * 清除开屏广告
     *
     */
    public void clearSplash(final AdRequest request) {
        // The cleanup is posted through HandlerUtils instead of run inline, so the view work and
        // flag resets happen when that posted task runs.
        HandlerUtils.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup container = containers.get(request.getSlotId());
                Logger2.logWarn(AdConstants.TAG, StringDecoder.decode(new byte[]{}, 52)+(container==null));
                if (container != null) {
                    ViewGroup parent = (ViewGroup) container.getParent();
                    if (parent != null)
                        parent.removeView(container);
                    containers.remove(request.getSlotId());
                }
                isLoading = false;
                if (request != null) {
                    if (pendingShow) {
                        request.dismissAd();
                    }
                    request.release();
                }
                 pendingShow = false;
            }
        });

    }


    /**
     * 加载开屏广告。这里只是加载广告。
     *
     * @param request 广告请求
     */
    public void loadSplash(final AdRequest request) {
        //进行广告加载
        Dimensions screenSize = DeviceInfo.getActivityScreenSize(ActivityProvider.getActivity());
        final int height =  screenSize.getHeight();
        final int width = screenSize.getWidth();
        DisplayUtils.pxToDp(ActivityProvider.getActivity(), width);
        DisplayUtils.pxToDp(ActivityProvider.getActivity(), height);

        MediationAdSlot mMediationAdSlot = new MediationAdSlot.Builder().setUseSurfaceView(false)
                .setMuted(true)
                .setSplashShakeButton(true)
                .build();
        // Image size is given in screen pixels from getActivityScreenSize.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(request.getCodeId()).setMediationAdSlot(mMediationAdSlot).setImageAcceptedSize(width, height)
                .setAdLoadType(TTAdLoadType.PRELOAD).setSupportDeepLink(true);
        // Without this config, or with unparsable JSON or a missing flag, the slot is built with
        // no prime settings.
        String jo_string = request.getConfig(StringDecoder.decode(new byte[]{}, 107));
        if(!TextUtils.isEmpty(jo_string)) {
            try {
                JSONObject jo = new JSONObject(jo_string);
                int expr = jo.getInt(StringCipher.decode(new byte[]{}, 28));
                int ensure = 0;
                try{
                    // The limit is optional: if it is absent, ensure stays 0, which turns off
                    // retry counting.
                    ensure = jo.getInt(StringCipher.decode(new byte[]{}, 190));
                }catch (JSONException e){
                    e.printStackTrace();
                }
                if (expr == 1) {
                    if (primeRit == null) {
                        primeRit = request.getCodeId();
                    }
                    // 竞价重试未达上限时只累加次数，否则设置 primeRit 并重置次数
                    if (ensure != 0 && request.isBidding() && retryCount + 1 < ensure) {
                        retryCount++;
                    }else {
                        if (request.isBidding())
                            Logger2.logWarn(AdConstants.TAG, request.getDescription()+StringDecoder.decode(new byte[]{}, 196) + ensure);
                        builder.setPrimeRit(primeRit);
                        // The load sequence comes from a separate request config value and must
                        // parse as an integer.
                        builder.setAdloadSeq(Integer.valueOf(request.getConfig(StringCipher.decode(new byte[]{}, 215))));
                        Logger2.logWarn(AdConstants.TAG, StringDecoder.decode(new byte[]{}, 170) + primeRit + StringDecoder.decode(new byte[]{}, 1) + request.getConfig(StringCipher.decode(new byte[]{}, 214)));
                        retryCount = 0;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdSlot adSlot = builder.build();
        //创建TTAdNative对象
        TTAdNative mTTAdNative  = TTAdSdk.getAdManager().createAdNative(AdManager2.getInstance().getApplication());
        //加载开屏广告
        mTTAdNative.loadSplashAd(adSlot, new LoadListener(this,request), 5000);
    }

}
