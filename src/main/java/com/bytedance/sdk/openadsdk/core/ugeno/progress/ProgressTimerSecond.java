/*
 * Drives an AdTimer of type 2 for a rendered view with the same lifecycle pattern as the type 1
 * timer, but with a smaller set of binder settings. handleEvent must run first: it registers this
 * handler as the node's event dispatcher, applies the binder variables and installs the listener
 * that turns type 2 callbacks into the configured action. After that, onResume, onPause and
 * onVisibilityChanged start or pause the timer with the value from getTimerValue. When the node
 * has no binder, no listener is set by this class.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.progress;

import android.content.Context;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.adsdk.ugeno.action.handler.ActionHandler;
import com.bytedance.adsdk.ugeno.action.ActionCallback;
import com.bytedance.adsdk.ugeno.action.ActionConfig;
import com.bytedance.adsdk.ugeno.animation.DataSource;
import com.bytedance.adsdk.ugeno.animation.EventMessage;
import com.bytedance.adsdk.ugeno.animation.LifecycleHandler;
import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.sdk.component.utils.AdTimer;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;

import java.util.Map;

import app.guard.strings.codec.impl.StringCipher;

import org.json.JSONObject;

/**
 * 自定义的计时器触发器（计时类型 2），根据可见性启动或暂停计时
 */

public class ProgressTimerSecond extends ActionHandler implements LifecycleHandler {

    /**
     * Created in the constructor and recreated in handleEvent only if null; every method that uses
     * it checks it for null first.
     */
    private AdTimer timer;

    public ProgressTimerSecond(Context context) {
        super(context);
        // Type 2 here matches the only callback type the listener installed in handleEvent
        // accepts.
        timer = new AdTimer(context, 2, AdSdkManager.getInstance().getConfig());
    }

    /**
     * Non-null node data always wins, even without the key (optInt gives 0); binder data is read
     * only when node data is null, and 0 is returned when neither exists.
     */
    private int getTimerValue() {
        if (renderNode == null) return 0;

        JSONObject data = renderNode.getData();
        if (data != null) {
            return data.optInt(StringDecoder.decodeString(new byte[]{}, 101), 0);
        } else {
            DataSource binder = renderNode.getBinder();
            if (binder != null) {
                JSONObject binderData = binder.getData();
                if (binderData != null) {
                    return binderData.optInt(StringCipher.decodeString(new byte[]{}, 107), 0);
                }
            }

        }
        return 0;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public boolean handleEvent(Object... args) {
        // renderNode is dereferenced without a null check, so it must already be set.
        renderNode.setEventDispatcher(this);
        if (timer == null) {
            timer = new AdTimer(context, 2, AdSdkManager.getInstance().getConfig());
        }
        DataSource binder = renderNode.getBinder();
        if (binder != null) {
            Map<String, Object> binderVariable = binder.getVariables();
            if (binderVariable != null) {
                // In this handler the first Integer variable sets the duration rather than an
                // interval; values of any other runtime type are skipped and leave the timer's
                // setting unchanged.
                Object interval = binderVariable.get(StringDecoder.decodeString(new byte[]{}, 117));
                if (interval instanceof Integer) {
                    timer.setDuration(((Integer) interval).floatValue());
                }
                Object startProgress = binderVariable.get(StringDecoder.decodeString(new byte[]{}, 59));
                if (startProgress instanceof Integer) {
                    timer.setStartValue((Integer) startProgress);
                }

                Object readSecond = binderVariable.get(StringCipher.decodeString(new byte[]{}, 216));
                if (readSecond instanceof JSONObject) {
                    timer.setStartStyle((JSONObject) readSecond);
                }

                Object countDown = binderVariable.get(StringCipher.decodeString(new byte[]{}, 187));
                if (countDown instanceof JSONObject) {
                    timer.setEndStyle((JSONObject) countDown);
                }
            }
            // Set inside the binder check but outside the variables check, so a binder whose
            // variables are null still gets a listener; each handleEvent call replaces it.
            timer.setListener(new AdTimer.OnTimerListener() {
                @Override
                public void onTimer(int type) {
                    if (getEventListener(ProgressTimerSecond.this) != null) {
                        if (type == 2) {
                            // The action carries the render node, the view id and the config's
                            // action data; config is dereferenced without a check.
                            getListener(ProgressTimerSecond.this).onAction(getDataSource(ProgressTimerSecond.this), getTag(ProgressTimerSecond.this), getRenderContext(ProgressTimerSecond.this).getActionData());
                        }
                    }
                }
            });
        }

        return false;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {
        if (timer != null) {
            // Passes the same data value that start receives, read at the moment of pausing.
            timer.pause(getTimerValue());
        }
    }

    @Override
    public void onResume() {
        if (timer != null) {
            // isShown is false when this view or an ancestor is hidden; the listener is not
            // reinstalled here, unlike the type 1 handler.
            if (renderNode.getView().isShown()) {
                timer.start(getTimerValue());
            }

        }
    }


    @Override
    public void onDataChanged(JSONObject data) {

    }

    @Override
    public void onVisibilityChanged(boolean show) {
        if (timer != null) {
            if (show) {
                // Starts without an isShown check, using whatever listener handleEvent installed.
                timer.start(getTimerValue());
            } else {
                timer.pause(getTimerValue());
            }

        }

    }

    @Override
    public void onEvent(EventMessage eventMessage) {

    }

    /**
     * These static accessors hand the inherited callback, viewId, config and renderNode to the
     * anonymous listener; getListener and getEventListener return the same field.
     */
    public static ActionCallback getListener(ProgressTimerSecond timerSecond) {
        return timerSecond.callback;
    }

    public static String getTag(ProgressTimerSecond timerSecond) {
        return timerSecond.viewId;
    }

    public static ActionConfig getRenderContext(ProgressTimerSecond timerSecond) {
        return timerSecond.config;
    }

    public static ViewComponent getDataSource(ProgressTimerSecond timerSecond) {
        return timerSecond.renderNode;
    }


    public static ActionCallback getEventListener(ProgressTimerSecond timerSecond) {
        return timerSecond.callback;

    }
}
