/*
 * Drives an AdTimer of type 1 for a rendered view and turns its type 1 callbacks into the
 * configured action. handleEvent must run first: it dereferences renderNode, registers this
 * handler as the node's event dispatcher and copies the binder's variables into the timer's
 * settings. The lifecycle and visibility callbacks then start or pause the timer, each time
 * passing the current value read by getTimerValue. The timer listener is installed only in
 * onResume, and only while the view is shown.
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
 * 自定义的计时器触发器（计时类型 1），根据可见性启动或暂停计时
 */
public class ProgressTimerFirst extends ActionHandler implements LifecycleHandler {

    /**
     * Created in the constructor and recreated in handleEvent only if null; every method that uses
     * it checks it for null first.
     */
    private AdTimer timer;

    /**
     * The type 1 given to AdTimer here matches the only callback type the listener in onResume
     * reacts to.
     */
    public ProgressTimerFirst(Context context) {
        super(context);
        timer = new AdTimer(context, 1, AdSdkManager.getInstance().getConfig());
    }

    /**
     * Returns 0 when there is no render node or no integer under the key. Non-null node data
     * always wins, even when the key is absent (optInt then gives 0); binder data is read only
     * when node data is null.
     */
    private int getTimerValue() {
        if (renderNode == null) return 0;

        JSONObject data = renderNode.getData();
        if (data != null) {
            return data.optInt(StringCipher.decodeString(new byte[]{}, 216), 0);
        } else {
            DataSource binder = renderNode.getBinder();
            if (binder != null) {
                JSONObject binderData = binder.getData();
                if (binderData != null) {
                    return binderData.optInt(StringCipher.decodeString(new byte[]{}, 191), 0);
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
        // renderNode is dereferenced without a null check, so it must already be set when this
        // runs.
        renderNode.setEventDispatcher(this);
        if (timer == null) {
            timer = new AdTimer(context, 1, AdSdkManager.getInstance().getConfig());
        }
        DataSource binder = renderNode.getBinder();
        if (binder != null) {
            Map<String, Object> binderVariable = binder.getVariables();
            if (binderVariable != null) {
                // Each variable is applied only if it has the expected runtime type; Integer
                // settings must be exactly Integer, so a Long or Double value is skipped silently
                // and the timer keeps its previous setting.
                Object interval = binderVariable.get(StringDecoder.decodeString(new byte[]{}, 195));
                if (interval instanceof Integer) {
                    timer.setInterval(((Integer) interval).floatValue());
                }
                Object startProgress = binderVariable.get(StringDecoder.decodeString(new byte[]{}, 9));
                if (startProgress instanceof Integer) {
                    timer.setMaxValue((Integer) startProgress);
                }

                Object readSecond = binderVariable.get(StringDecoder.decodeString(new byte[]{}, 205));
                if (readSecond instanceof JSONObject) {
                    timer.setProgressStyle((JSONObject) readSecond);
                }

                Object countDown = binderVariable.get(StringCipher.decodeString(new byte[]{}, 212));
                if (countDown instanceof Integer) {
                    timer.setDuration(((Integer) countDown).floatValue());
                }

                Object showTipCount = binderVariable.get(StringCipher.decodeString(new byte[]{}, 114));
                if (showTipCount instanceof JSONObject) {
                    timer.setStartStyle((JSONObject) showTipCount);
                }

                Object delayTip = binderVariable.get(StringCipher.decodeString(new byte[]{}, 251));
                if (delayTip instanceof JSONObject) {
                    timer.setEndStyle((JSONObject) delayTip);
                }
                Object showStartTip = binderVariable.get(StringDecoder.decodeString(new byte[]{}, 193));
                if (showStartTip instanceof Integer) {
                    timer.setStartValue((Integer) showStartTip);
                }
            }
        }
        // Returns false whether or not any setting was applied.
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
            // isShown is false when this view or any ancestor is not visible; then nothing starts
            // here and onVisibilityChanged(true) is left to start the timer. A null view throws.
            if (renderNode.getView().isShown()) {
                // A fresh listener replaces the previous one on every shown resume; it does
                // nothing when no callback is set or the type is not 1.
                timer.setListener(new AdTimer.OnTimerListener() {
                    @Override
                    public void onTimer(int type) {
                        if (getEventListener(ProgressTimerFirst.this) != null) {
                            if (type == 1) {
                                // The action carries the render node, the view id and the config's
                                // action data; config is dereferenced without a check.
                                getListener(ProgressTimerFirst.this).onAction(getDataSource(ProgressTimerFirst.this), getTag(ProgressTimerFirst.this), getRenderContext(ProgressTimerFirst.this).getActionData());
                            }
                        }
                    }
                });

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
                // Unlike onResume, this starts without an isShown check and without installing a
                // listener, so it relies on one set by an earlier resume.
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
     * anonymous listener; getListener and getEventListener return the same callback field.
     */
    public static ActionCallback getListener(ProgressTimerFirst timerFirst) {
        return timerFirst.callback;
    }

    public static String getTag(ProgressTimerFirst timerFirst) {
        return timerFirst.viewId;
    }

    public static ActionConfig getRenderContext(ProgressTimerFirst timerFirst) {
        return timerFirst.config;
    }

    public static ViewComponent getDataSource(ProgressTimerFirst timerFirst) {
        return timerFirst.renderNode;
    }


    public static ActionCallback getEventListener(ProgressTimerFirst timerFirst) {
        return timerFirst.callback;

    }
}
