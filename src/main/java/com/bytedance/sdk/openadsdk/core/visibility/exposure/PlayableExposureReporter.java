/*
 * Sends an exposure (show) event only while its condition reports not yet satisfied. Setters
 * supply the tag, empty view, duration, extras and condition before check runs. check either posts
 * the event through EventReporter with the extras, or hands it to the EmptyView. It returns 0 in
 * every case.
 */
package com.bytedance.sdk.openadsdk.core.visibility.exposure;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.EmptyView;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;
import com.bytedance.sdk.openadsdk.core.visibility.ComponentHost;
import com.obfuscation.runtime.strings.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import obfuscation.runtime.strings.cipher.keys.StringDecoderHolder;

/**
 * 曝光事件上报管理类
 */
public class PlayableExposureReporter extends BaseCondition {

    private String tag;

    private EmptyView emptyView;

    private Double duration;

    private Map<String, Object> extras;


    public PlayableExposureReporter() {
    }

    public PlayableExposureReporter(AdModel adModel, Context context) {
        this.adModel = adModel;
        this.context = context;

        // Only this constructor creates extras. With the no-arg constructor, extras stays null
        // until addExtras is called.
        this.extras = new HashMap<>();
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setEmptyView(EmptyView emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * On a null map, the caller's map is adopted itself, so later puts write into it. After that,
     * entries are merged and repeated keys are overwritten.
     */
    public void addExtras(Map<String, Object> extras) {
        if (this.extras == null) {
            this.extras = extras;
        } else {
            this.extras.putAll(extras);
        }
    }

    public void setDuration(Double duration) {
        this.duration = duration;
    }

    @Override
    public int check(Map<String, Object> params, ComponentHost cmp) {
        // No event is sent when show events are disabled in settings or no condition was set.
        if (!SdkContext.getSettings().isShowEventEnabled()) {
            return 0;
        }
        if (condition == null) {
            return 0;
        }
        // A satisfied condition suppresses the event.
        if (condition.isSatisfied()) {
            return 0;
        }

        // Without an EmptyView, a marker entry with value 1 is added and the event is posted with
        // tag and duration. Here extras must be non-null.
        if (emptyView == null) {
            extras.put(StringDecoder.decodeString(new byte[]{}, 178), 1);
            EventReporter.postShowEvent(adModel, tag, extras, duration);
        } else {
            emptyView.sendShowEvent(StringDecoderHolder.decodeKey(new byte[]{}, 52));
        }
        return 0;
    }

    /**
     * The field is public, so it can be assigned directly as well as through setCondition.
     */
    public Condition2 condition;

    public void setCondition(Condition2 condition) {
        this.condition = condition;
    }

    public interface Condition2 {
        boolean isSatisfied();
    }
}
