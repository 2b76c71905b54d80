/*
 * Builds a UGeno view tree from template JSON on the main thread and relays its callbacks. load
 * calls doLoad directly when already on the main thread and otherwise posts it to the main
 * handler. doLoad renders the tree, registers this object as style holder and renderer, refreshes
 * the tree with the inject data, then reports success or failure to the event timer and the load
 * listener. Touches are forwarded to an optional delegate, and events from nodes whose index is 1
 * go to the result callback.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.interaction;

import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.OOoO.ooO.oo.oO;
import com.bytedance.adsdk.ugeno.action.ActionConfig;
import com.bytedance.adsdk.ugeno.animation.ExpressionListener;
import com.bytedance.adsdk.ugeno.animation.NodeData;
import com.bytedance.adsdk.ugeno.animation.RenderStyle;
import com.bytedance.adsdk.ugeno.animation.ViewTreeBuilder;
import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.sdk.openadsdk.core.AdCoreConfig;
import com.bytedance.sdk.openadsdk.core.report.EventTimer;
import com.bytedance.sdk.openadsdk.core.ugeno.view.UgenoLoadListener;

import org.json.JSONObject;

public class UgenoLoader implements RenderStyle, ExpressionListener {

    private Context context;
    private EventTimer adSlotInfo;
    private String templateId;
    private int renderType;

    private ViewComponent<View> node;
    private ResultCallback resultCallback;

    public UgenoLoader(Context context, EventTimer es, String templateId, int renderType) {
        this.context = context;
        this.adSlotInfo = es;
        this.templateId = templateId;
        this.renderType = renderType;
    }


    /**
     * Receives every touch this loader gets; while it is null, touches are dropped.
     */
    private RenderStyle delegate;

    private void doLoad(JSONObject data, JSONObject injectData, final UgenoLoadListener loadListener) {
        ViewTreeBuilder builder = new ViewTreeBuilder(context);
        // A null tree ends the load as a failure with code -1, before this object is attached as
        // renderer.
        node = builder.renderFromData(data);
        if (node == null) {
            if (adSlotInfo != null ) {
                adSlotInfo.reportFailure(-1, oO.oO0Ooo(new byte[]{}, 104));
            }
            if (loadListener != null) {
                loadListener.onFailure(-1, "");
            }
            return;
        }
        // The style holder and renderer are set before refresh, so this object is in place when
        // the inject data is bound.
        builder.setStyleHolder(this);
        builder.setRenderer(this);

        builder.refresh(injectData);
        adSlotInfo.reportEnd(0L);
        if (loadListener != null) {
            loadListener.onSuccess(node);
        }
    }

    public void setResultCallback(ResultCallback callback) {
        this.resultCallback = callback;
    }

    public void setDelegate(RenderStyle style) {
        this.delegate = style;
    }

    public void load(final JSONObject data, final JSONObject injectData,
                     final UgenoLoadListener loadListener) {
        // Comparing loopers tells whether the caller is on the main thread; on the posted path
        // load returns before the listener is called.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            doLoad(data, injectData, loadListener);
        } else {
            AdCoreConfig.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    doLoad(data, injectData, loadListener);
                }
            });
        }
    }

    @Override
    public void onEvent(NodeData node, ExpressionListener.EventSource source, ExpressionListener.EventContext eventContext) {
        if (node == null) {
            return;
        }
        // Only nodes whose index is 1 produce a result; other events are ignored.
        if (node.getIndex() == 1) {
            if (this.resultCallback != null) {
                resultCallback.onResult(node);
            }
        }
    }

    @Override
    public void onTouch(ViewComponent viewComponent, MotionEvent event) {
        if (delegate != null) {
            delegate.onTouch(viewComponent, event);
        }
    }

    @Override
    public void onAction(ViewComponent viewComponent, String actionType, ActionConfig.ActionConfigItem config) {

    }

    public interface ResultCallback {

        void onResult(NodeData data);

    }



}
