/*
 * Builds reward video load requests for the ad SDK from each AdRequest and keeps state on the
 * loader between calls. The first call only records the screen size and runs itself again two
 * seconds later. Later calls build an AdSlot with the request's ids as JSON media extra, and may
 * add a prime rit and a load sequence. The slot then goes to a new AdNative, with an
 * AdLoadListener that stores the result in adCache.
 */
package app.ads.feed;

import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;

import com.text.codec.util.StringDecoder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.adsdk.AdConstants;
import com.client.NativeBridge;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.text.codec.internal.StringResolver;
import ads.banner.manager.AdManager2;
import ads.banner.manager.AdRequest;
import app.core.media.jni.DeviceInfo;
import app.core.media.jni.Dimensions;
import app.core.media.jni.Logger2;
import app.storage.NoticeHelper;

public class RewardVideoLoader extends FeedAdPlaceholder {
    public int imageHeight;
    public int imageWidth;
    /**
     * Code id of the first type-1 request seen while this field is null, reused for every later
     * prime rit slot.
     */
    public String primeRit;
    /**
     * Counts bidding type-1 requests since the prime rit was last applied.
     */
    public int retryCount;
    public boolean rewardVerified = false;
    /**
     * Loaded ads keyed by request key, filled by AdLoadListener and cleared by BiddingCallback on
     * a loss.
     */
    public final SparseArray<TTRewardVideoAd> adCache = new SparseArray<>();
    public int requestCount = 0;

    public void loadRewardAd(AdRequest adRequest) {
            requestCount += 1;
            // The first request only reads the screen size and retries after a delay
            if (requestCount == 1) {
                Dimensions dimensions = DeviceInfo.getScreenSize(AdManager2.getInstance4().getApplication());

                // Width gets the screen height and height gets the screen width, so the accepted
                // image size is the screen size with its axes swapped.
                imageWidth = dimensions.getHeight();
                imageHeight = dimensions.getWidth();

                // The no-argument Handler binds to the calling thread's looper, so the first call
                // must come from a thread that has one.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //execute the task
                        loadRewardAd(adRequest);
                    }
                }, 2000);
                return;
            }
        // Orientation is 2 when the notice helper's position is 0, and 1 otherwise.
        int orientation = NoticeHelper.getInstance().getPosition() == 0 ? 2 : 1;
        JSONObject object = new JSONObject();
        try {
            object.put(StringResolver.resolve(new byte[]{}, 115), adRequest.getRequestId());
            object.put(StringDecoder.decodeString(new byte[]{}, 88), adRequest.getSourceTag());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger2.logWarn(AdConstants.TAG, StringResolver.resolve(new byte[]{}, 211) + object.toString());

        AdSlot.Builder adSlotBuilder = new AdSlot.Builder().setCodeId(adRequest.getCodeId()).setSupportDeepLink(true)
                .setExpressViewAcceptedSize(500, 500)
                .setImageAcceptedSize(imageWidth, imageHeight)
                .setUserID(NativeBridge.getUserId())
                .setMediaExtra(object.toString())
                .setOrientation(orientation)
                .setAdLoadType(TTAdLoadType.PRELOAD);

        String extra = adRequest.getExtraValue(StringResolver.resolve(new byte[]{}, 254));
        if (!TextUtils.isEmpty(extra)) {
            try {
                JSONObject extraObj = new JSONObject(extra);
                // A missing type key throws here and skips all prime rit handling, while a missing
                // count only falls back to 0.
                final int type = extraObj.getInt(StringResolver.resolve(new byte[]{}, 90));

                int primeRitCount = 0;
                try {
                    primeRitCount = extraObj.getInt(StringResolver.resolve(new byte[]{}, 44));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (type == 1) {
                    if (primeRit == null) primeRit = adRequest.getCodeId();
                    // Example: with primeRitCount 3 and a bidding request, retryCount goes 1, 2,
                    // 3, so only every third call sets the prime rit and resets the count to 0.
                    // Non-bidding requests, or a count of 0, set it on every call.
                    if (primeRitCount == 0 || !adRequest.isBidding() || ++retryCount >= primeRitCount) {
                        if (adRequest.isBidding()) Logger2.logWarn(AdConstants.TAG, adRequest.getSourceTag() + StringResolver.resolve(new byte[]{}, 49) + primeRitCount);
                        adSlotBuilder.setPrimeRit(primeRit);
                        adSlotBuilder.setAdloadSeq(Integer.valueOf(adRequest.getExtraValue(StringResolver.resolve(new byte[]{}, 249))));
                        Logger2.logWarn(AdConstants.TAG, StringResolver.resolve(new byte[]{}, 65) + primeRit + StringResolver.resolve(new byte[]{}, 105) + adRequest.getExtraValue(StringResolver.resolve(new byte[]{}, 203)));
                        retryCount = 0;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdSlot adSlot = adSlotBuilder.build();

        TTAdManager adManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = adManager.createAdNative(AdManager2.getInstance4().getApplication());

        // 加载
        mTTAdNative.loadRewardVideoAd(adSlot, new AdLoadListener(this, adRequest));
    }
}
