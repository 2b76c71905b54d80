/*
 * Forwards dynamic-template clicks to a DynamicClickListener: onClick and release lead to
 * trackClick. trackClick reads the view's integer tag and builds a ClickEvent from the inherited
 * touchTracker's coordinates, times and touch points, the target view's on-screen position and
 * size, and tags on the clicked view. bind sets a flag that makes the next onClick skip reporting,
 * and it registers the container for exposure callbacks, which resume or pause the touch tracker.
 * release replays the last clicked view with eventType 1 when the container is exposed, then
 * clears the flag and finishes the interaction callback.
 */
package com.bytedance.sdk.openadsdk.core.n.click;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.text.decoder.core.impl.StringDecoder;

import com.bytedance.sdk.component.adexpress.dynamic.click.ClickProcessor;
import com.bytedance.sdk.component.adexpress.dynamic.interact.InteractionCallback;
import com.bytedance.sdk.component.adexpress.timeout.DynamicClickListener;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ClickEvent;
import com.bytedance.sdk.openadsdk.core.config.ClickInfo;
import com.bytedance.sdk.openadsdk.core.device2.ExposureManager;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.listener.BaseClickListener;
import com.bytedance.sdk.openadsdk.core.listener.ExposureListener;
import com.bytedance.sdk.openadsdk.core.ui.dialog.view.DialogState;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * 动态模板点击处理：组装点击数据并回调给监听器
 */
public class ClickHandler extends BaseClickListener implements ClickProcessor, ExposureListener {

    /**
     * Set by bind and told onFinish in release.
     */
    private InteractionCallback dynamicCallback;
    private DynamicClickListener clickListener;
    /**
     * When true and adInfo is non-null, sending a click sets the global DialogState.clicked flag.
     */
    private boolean clickable;
    /**
     * Last view passed to onClick, reused by triggerClick. Before any click it is null, and
     * trackClick then ends in its generic catch without sending anything.
     */
    private View view;
    private AdModel adInfo;
    private WeakReference<ViewGroup> containerRef;
    /**
     * Integer.MIN_VALUE means unset. parseEventType overwrites it, triggerClick forces it to 1,
     * and it is copied into the click's extra info.
     */
    private int eventType = Integer.MIN_VALUE;

    // 已 bind 时，下一次 onClick 不再上报
    private volatile boolean bound = false;

    public ClickHandler(AdModel adModel, WeakReference<ViewGroup> containerRef) {
        // Passes null to the base listener and keeps the ad model and container reference here.
        super(null);
        this.adInfo = adModel;
        this.containerRef = containerRef;
    }

    @Override public void setListener(DynamicClickListener listener) { clickListener = listener; }

    @Override
    public void bind(boolean clickable, InteractionCallback callback) {
        bound = true;
        this.clickable = clickable;
        this.dynamicCallback = callback;
        if (containerRef != null && containerRef.get() != null) {
            // Exposure registration needs a live container; without one, onViewShown and
            // onViewDetached are never driven by this bind.
            ExposureManager.registerExposure(containerRef, this);
        }
    }

    @Override
    public void parseEventType(JSONObject data) {
        if (data == null) return;
        // A missing key yields MIN_VALUE, so parsing data without the key also clears an earlier
        // value.
        eventType = data.optInt(StringDecoder.decode(new byte[]{}, 196), Integer.MIN_VALUE);
    }

    @Override
    public void onViewShown(View view) {
        touchTracker.onUnPauseCall(view);
    }

    @Override
    public void onViewDetached(View view) {
        touchTracker.onPauseCall(view);
    }

    @Override
    public void onClick(View view, ClickInfo clickInfo) {
        // 记录当前触发View，用于visible模式重触发
        this.view = view;
        // 已 bind → 跳过本次上报
        if (bound) {
            // Clears the flag, so only the first onClick after each bind is skipped.
            bound = false;
            return;
        }
        trackClick(view);
    }

    /**
     * 容器已曝光时按可见方式补发点击
     */
    private void triggerClick() {
        if (containerRef != null && containerRef.get() != null
                && ExposureManager.isExposed(containerRef.get())) {
            this.eventType = 1;
            trackClick(view);
        }
    }

    /** 点击数据组装 + 上报 */
    private void trackClick(View view) {
        try {
            // The tag must be an Integer; a null or other type throws, is logged by the generic
            // catch, and no click is sent.
            int oldValue = (int) view.getTag();
            sendClickEvent(view, oldValue);
        } catch (ArrayIndexOutOfBoundsException ex) {
            Logger2.logException(ex);
            ex.getMessage();
        } catch (Exception e) {
            Logger2.logError(StringDecoder.decode(new byte[]{}, 188), e.getMessage());
        }
    }

    private void sendClickEvent(View view, int oldValue) {
        // With no listener nothing is built, and DialogState is left unchanged.
        if (clickListener == null) return;
        if (clickable && this.adInfo != null) {
            DialogState.clicked = true;
        }
        // Location and size stay {0, 0} when there is no target view or a ScreenUtils call returns
        // null.
        int[] loc = new int[2];
        int[] size = new int[2];
        View root = touchTracker.getTargetView();
        if (root != null) {
            int[] l = ScreenUtils.getVisibleLocationOnScreen(root);
            if (l != null) loc = l;
            int[] s = ScreenUtils.getViewSize(root);
            if (s != null) size = s;
        }
        JSONObject extraInfo = new JSONObject();
        try {
            if (view instanceof TextView) {
                CharSequence vt = ((TextView) view).getText();
                if (vt != null && vt.toString().contains(StringDecoder.decode(new byte[]{}, 93))) {
                    extraInfo.put(StringDecoder.decode(new byte[]{}, 175), true);
                }
            }
            // putOpt skips only null, so eventType is always written, even while still
            // Integer.MIN_VALUE.
            extraInfo.putOpt(StringDecoder.decode(new byte[]{}, 113), eventType);
        } catch (Throwable ignored) {}

        // String.valueOf turns an absent tag into the string "null", so these fields are never
        // Java null.
        String buttonType = String.valueOf(view.getTag(2097610715));
        String downX = String.valueOf(view.getTag(2097610714));
        String downY = String.valueOf(view.getTag(2097610713));

        ClickEvent.Builder builder = new ClickEvent.Builder()
                .setDownX(touchTracker.getDownX()).setDownY(touchTracker.getDownY()).setUpX(touchTracker.getUpX())
                .setUpY(touchTracker.getUpY()).setDownTime(touchTracker.getDownTime()).setUpTime(touchTracker.getUpTime())
                .setX(loc[0]).setY(loc[1]).setWidth(size[0]).setHeight(size[1])
                .setExtraInfo(buildExtraJson(view))
                .setViewTag(String.valueOf(oldValue)).setDownXTag(downX).setButtonType(buttonType)
                .setDownYTag(downY).setTouchPoints(touchTracker.getTouchPoints())
                .setExtraInfo(extraInfo)
                .setSource(touchTracker.getSource());

        // The listener receives the view, its integer tag and the built event.
        clickListener.onClick(view, oldValue, builder.build());
    }

    private JSONObject buildExtraJson(View view) {
        return new JSONObject();
    }

    @Override
    public void release() {
        // Replays before bound is cleared and before onFinish. trackClick does not check bound, so
        // the replay is sent even right after bind.
        triggerClick();
        bound = false;
        if (dynamicCallback != null) {
            dynamicCallback.onFinish();
        }
    }
}
