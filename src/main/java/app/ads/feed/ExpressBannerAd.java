/*
 * Requests one express banner ad from the ad SDK for an AdRequest. The accepted width comes from
 * the screen width and the notice position. A JSON parameter in the request can also mark the slot
 * with a prime code id and a load sequence. primeRitId and retryCount live on the instance, so
 * successive loadAd calls share retry progress. views and ads are SparseArrays keyed by request
 * id, and destroyAd clears both while recycling the stored view.
 */
package app.ads.feed;

import android.app.Activity;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.adsdk.AdConstants;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.strings.codec.core.TextDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics2.ActivityBridge;
import app.storage.NoticeHelper;
import app.core.media.jni.Logger2;
import oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.oOooOOOO.viewutils.ViewUtils;
import ads.banner.manager.AdManager2;
import ads.banner.manager.AdRequest;
import app.text.codec.core.impl.StringDecoder;

public class ExpressBannerAd extends FeedAdPlaceholder {

    /**
     * Set to the first code id seen while the prime switch is on; this class never resets it
     * afterwards.
     */
    public String primeRitId;
    /**
     * Counts the loads that skipped the prime settings; it goes back to 0 each time they are
     * applied.
     */
    public int retryCount;

    public SparseArray<View> views = new SparseArray<>();
    public SparseArray<TTNativeExpressAd> ads = new SparseArray<>();

    @Override
    public void loadAd(AdRequest request) {
        // An invalid request is reported as failed and no SDK call is made.
        if (!request.isValid()) {
            request.notifyFailed();
            return;
        }
        Activity activity = ActivityBridge.getInstance().getActivity();
        Logger2.logWarn(AdConstants.TAG, StringDecoder.decodeString(new byte[] {}, 159) + request.getCodeId());
        AdManager2.getInstance().getApplication().getResources().getDisplayMetrics();
        float density = AdManager2.getInstance().getApplication().getResources().getDisplayMetrics().density;
        int position = NoticeHelper.getInstance().getPosition();
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        Logger2.logWarn(AdConstants.TAG, StringDecoder.decodeString(new byte[] {}, 187) + point.x);
        // The width comes from the screen width in pixels: position 0 takes 13/32 of it (1080
        // becomes 14040 / 32 = 438 with integer division), and any other position uses the full
        // width.
        int widthDp;
        if (position == 0) {
            widthDp = point.x * 13 / 32;
            int heightDp = Math.round(point.x / 6.4f / 2);
            Logger2.logWarn(AdConstants.TAG, TextDecoder.decode(new byte[] {}, 65));
        } else {
            Logger2.logWarn(AdConstants.TAG, StringDecoder.decodeString(new byte[] {}, 32));
            widthDp = point.x;
            int heightDp = Math.round(widthDp / 6.4f);
        }
        Logger2.logWarn(AdConstants.TAG, TextDecoder.decode(new byte[] {}, 72) + widthDp);
        // At density 3, 438 becomes (int)(146 + 0.5) = 146, which is the accepted width passed to
        // the slot.
        widthDp = dpToPx(widthDp);
        Logger2.logWarn(AdConstants.TAG, TextDecoder.decode(new byte[] {}, 77) + widthDp);
        // One ad, preloaded, with a fixed accepted height of 55 and an image size of 640x100.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(request.getCodeId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(widthDp, 55)
                .setImageAcceptedSize(640, 100)
                .setAdLoadType(TTAdLoadType.PRELOAD);
        String sellExtends = request.getParam(TextDecoder.decode(new byte[] {}, 110));
        // With no parameter, malformed JSON or a missing switch key, the slot is built without
        // prime settings; a missing retry key only leaves switchRetry at 0.
        if (!TextUtils.isEmpty(sellExtends)) {
            int switchPrimeRit = 0;
            int switchRetry = 0;
            try {
                JSONObject jsonObject = new JSONObject(sellExtends);
                switchPrimeRit = jsonObject.getInt(TextDecoder.decode(new byte[] {}, 77));
                try {
                    switchRetry = jsonObject.getInt(StringDecoder.decodeString(new byte[] {}, 61));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (switchPrimeRit == 1) {
                    if (primeRitId == null) {
                        primeRitId = request.getCodeId();
                    }
                    // With switchRetry 3, calls one and two raise retryCount to 1 and then 2, and
                    // call three fails 2 + 1 < 3, applies the prime settings and resets the count;
                    // switchRetry 0 or 1 applies them on every call.
                    if (switchRetry != 0 && request.isValid() && retryCount + 1 < switchRetry) {
                        retryCount++;
                    } else {
                        if (request.isValid()) {
                            Logger2.logWarn(AdConstants.TAG, request.getTag() + StringDecoder.decodeString(new byte[] {}, 51) + switchRetry);
                        }
                        builder.setPrimeRit(primeRitId);
                        // Integer.valueOf throws NumberFormatException for a missing or
                        // non-numeric sequence parameter, and neither JSONException handler
                        // catches it, so it leaves loadAd.
                        builder.setAdloadSeq(Integer.valueOf(request.getParam(StringDecoder.decodeString(new byte[] {}, 225))));
                        Logger2.logWarn(AdConstants.TAG, TextDecoder.decode(new byte[] {}, 26) + primeRitId + TextDecoder.decode(new byte[] {}, 77) + request.getParam(TextDecoder.decode(new byte[] {}, 180)));
                        retryCount = 0;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        AdSlot adSlot = builder.build();
        // A new native loader is created on each call; the callback gets this instance and the
        // request.
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(AdManager2.getInstance().getApplication());
        ttAdNative.loadBannerExpressAd(adSlot, new NativeExpressAdCallback(this, request));
    }

    // 定义工具方法，px,和dp互转
    public static int dpToPx(float dpValue) {
        // Divides the value by the activity's display density and rounds by adding 0.5 before
        // truncation.
        final float scale = ActivityBridge.getInstance().getActivity().getResources().getDisplayMetrics().density;
        return (int) (dpValue / scale + 0.5f);
    }

    @Override
    public void destroyAd(AdRequest request) {
        // The view is fetched and recycled before both entries are removed, because the lookup
        // must still find it; the request is released last.
        ViewUtils.recycleView(views.get(request.getId()));
        views.remove(request.getId());
        ads.remove(request.getId());
        // 释放类对象
        request.release();
        Logger2.logWarn(AdConstants.TAG, StringDecoder.decodeString(new byte[] {}, 238));
    }
}
