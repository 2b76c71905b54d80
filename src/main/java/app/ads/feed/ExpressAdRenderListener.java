/*
 * Handles the render and interaction callbacks of one express ad. On a successful render it checks
 * the request state and a global suppression flag. It then hands the rendered view to the supplied
 * handler, or attaches it straight to the current activity, and records it under the request's
 * key. Show, click and render-failure callbacks forward to the matching notify methods on the
 * request. The request state is checked only on render success, so a canceled request still gets
 * show, click and error notifications.
 */
package app.ads.feed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.common.text.codec.StringDecoder;
import com.baidu.mobads.sdk.internal.Inspent;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.adkit.AdConstants;
import com.lemondate.android.R;
import ads.banner.manager.AdRequest;
import app.analytics2.ActivityBridge;
import ads.banner.manager.AdManager2;
import app.core.media.jni.Logger2;
import ads.banner.manager.AdActivityHandler;
import app.storage.NoticeHelper;
import app.strings.append.impl.DecodingAppender;
import app.strings.decode.impl.TextDecoder;

public class ExpressAdRenderListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    /**
     * May be null; in that case the view is added directly to the current activity's content
     * instead of being passed on.
     */
    public final AdActivityHandler renderCallback;
    public final AdRequest adData;
    public final ExpressBannerAd adViewCache;

    public ExpressAdRenderListener(
            ExpressBannerAd adViewCache,
            AdRequest adData,
            AdActivityHandler renderCallback) {

        this.adViewCache = adViewCache;
        this.adData = adData;
        this.renderCallback = renderCallback;
    }


    @Override
    public void onRenderSuccess(View view, float width, float height) {
        Logger2.logWarn(AdConstants.TAG, StringDecoder.decodeString(new byte[]{},229) + width + TextDecoder.decode(new byte[]{},19) + height);
        // A canceled request returns before any view is attached, stored or reported as rendered.
        if (adData.getState() == AdRequest.STATE_CANCELED) {
            return;
        }

        Activity topActivity = ActivityBridge.getInstance9().getCurrentActivity();
        // topActivity is dereferenced here, so this path needs the bridge to return a current
        // activity.
        Logger2.logWarn(AdConstants.TAG, StringDecoder.decodeString(new byte[]{},191) + topActivity.toString() + StringDecoder.decodeString(new byte[]{},190) + topActivity.getClass().getName());
        // When ads are suppressed, the render is reported as an error with an empty code, and
        // notifyRendered is never reached.
        if (AdManager2.getInstance().isAdSuppressed()) {
            adData.notifyError("", TextDecoder.decode(new byte[]{}, 196));
            Logger2.logWarn(AdConstants.TAG, TextDecoder.decode(new byte[]{}, 219));
            return;
        }

        // These wrap-content, bottom-centered params serve both the mode-0 wrapper and the direct
        // addContentView path.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        view.setId(R.id.pii);

        ViewGroup frameLayout = new FrameLayout(ActivityBridge.getInstance9().getCurrentActivity());
        if (renderCallback != null) {
            // Display mode 0 wraps the ad view in its own container
            if (NoticeHelper.getInstance().getDisplayMode() == 0) {
                frameLayout.addView(view, layoutParams);
                renderCallback.onViewAction(
                        frameLayout,
                        TextDecoder.decode(new byte[]{}, 233)
                );
            } else {
                renderCallback
                        .onViewAction(
                                view,
                                StringDecoder.decodeString(new byte[]{},173)
                        );
            }
        } else {
            ActivityBridge.getInstance9().getCurrentActivity().addContentView(view, layoutParams);
        }
        // Runs after the view has been handed off by either branch, then the view is cached under
        // the request's key.
        adData.notifyRendered();
        adViewCache.views.put(adData.getAdKey(), view);
    }

    @Override
    public void onAdShow(View view, int type) {
        Logger2.logWarn(AdConstants.TAG, TextDecoder.decode(new byte[]{},19) + type);
        adData.notifyShown();
        // The request is notified first, then passed to the external show-event call.
        Inspent.tjShowEvent(adData);
    }

    @Override
    public void onAdClicked(View view, int type) {
        Logger2.logWarn(AdConstants.TAG, TextDecoder.decode(new byte[]{},20) + type);
        adData.notifyClicked();
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        String tag = AdConstants.TAG;
        StringBuilder builder = new StringBuilder();
        // The message is built from a decoded prefix with the code, then a separator and the SDK
        // message.
        DecodingAppender.appendDecoded(new byte[]{}, 11, builder, code);
        Logger2.logWarn(tag, builder.append(TextDecoder.decode(new byte[]{},54)).append(msg).toString());
        // The numeric code is sent as a string, while the suppression path sends an empty code.
        adData.notifyError(String.valueOf(code), msg);
    }
}
