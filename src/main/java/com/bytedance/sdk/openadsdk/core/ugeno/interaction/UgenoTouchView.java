/*
 * Records one tap on a UGeno node and reports it as a single click event. prepareData makes this
 * object the loader's touch delegate and adds two entries to the template data, one of them the
 * computed width; onViewCreated keeps the node found by a fixed tag. On ACTION_DOWN onTouch stores
 * the raw position and down time and hides that node, cancelling its animation. On ACTION_UP it
 * stores the raw release position and reports a click with screen density metrics. Once a click is
 * handled, every later touch is ignored.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.interaction;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.OOoO.ooO.oo.oO;
import com.bytedance.adsdk.ugeno.animation.RenderStyle;
import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdConfig2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;
import com.bytedance.sdk.openadsdk.core.report.EventTimer;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

public class UgenoTouchView extends BaseUgenoInteraction implements RenderStyle {

    private float downX;
    private float downY;

    private float upX;
    private float upY;

    private long downTime;

    /**
     * Tagged child of the rendered tree; null until onViewCreated has run.
     */
    private ViewComponent node;

    /**
     * Becomes true on the first ACTION_UP, after which onTouch returns at once, so each instance
     * reports at most one click.
     */
    private boolean clickHandled;

    public UgenoTouchView(Activity activity, ViewGroup rootView, EventTimer eventTimer, AdModel ad,
                          String fp, int appearance, com.bytedance.sdk.openadsdk.core.multipro.model.ProcessState ps) {
       super(activity, rootView, eventTimer, ad, fp, appearance, ps);

    }

    private int computeWidth() {
        int c = AdUtils.getBaseWidth(adModel);
        // Scales the base width by the ad's width percent; for a base of 1080 and 50 percent this
        // gives (int)(50 * 1080 / 100.0) = 540, with any fraction truncated.
        return (int) (adModel.getWidthPercent() * c / 100.0);
    }

    /**
     * Hides the tagged node and cancels its view's animation; it runs on stop and on the first
     * touch down, and does nothing while the node is null.
     */
    private void cancelAnimation() {
        if (node != null) {
            node.setVisibilityInParent(View.GONE);
            View v = node.getView();
            if (v != null) {
                Animation animation = v.getAnimation();
                if (animation != null) {
                    animation.cancel();
                }
            }
        }
    }

    @Override
    public void stop() {
        super.stop();
        cancelAnimation();
    }

    @Override
    public void prepareData(JSONObject data) {
        // Registering as delegate routes the loader's onTouch calls to this object.
        ugenoLoader.setDelegate(this);
        try {
            data.put(oO.oO0Ooo(new byte[]{}, 95), oO0Ooo.oO0Ooo(new byte[]{}, 215));
            data.put(oO.oO0Ooo(new byte[]{}, 134), computeWidth());
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Override
    public void onViewCreated(ViewComponent<View> node) {
        this.node = node.findByTag(oO.oO0Ooo(new byte[]{}, 69));
    }

    private void reportClick(MotionEvent event) {
        if (!clickHandled) {

            int mode = ScreenUtils.getDensityDpi(SdkContext.getContext());
            float ratio = ScreenUtils.getDensity(SdkContext.getContext());
            float alpha = ScreenUtils.getScaledDensity(SdkContext.getContext());

            AdConfig2 config = new AdConfig2.Builder()
                    .setDensity(downX)
                    .setOffsetY(downY)
                    .setOffsetX(upX)
                    .setScaleX(upY)
                    .setEndTime(downTime)
                    .setStartTime(event.getEventTime())
                    .setWidth(event.getToolType(0))
                    .setHeight(event.getDeviceId())
                    .setLimit(renderType)
                    .setPageType(AdSdkManager.getSettings().isEnabled() ? 1 : 2)
                    .setMode(mode)
                    .setRatio(ratio)
                    .setAlpha(alpha)
                    .build();

            EventReporter.reportAdResult(oO0Ooo.oO0Ooo(new byte[]{}, 20), adModel, config, tag, true, null, -1, false);

        }
        // Set outside the if, so the flag is true after any call.
        clickHandled = true;
    }

    @Override
    public void onTouch(ViewComponent viewComponent, MotionEvent event) {
        if (event != null) {
            if (clickHandled) return;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downTime = event.getDownTime();
                    downX = event.getRawX();
                    downY = event.getRawY();
                    cancelAnimation();
                    break;

                case MotionEvent.ACTION_UP:
                    upX = event.getRawX();
                    upY = event.getRawY();
                    reportClick(event);
                    break;

            }
        }

    }

}
