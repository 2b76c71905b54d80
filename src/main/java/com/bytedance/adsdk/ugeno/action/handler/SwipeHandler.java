/*
 * Fires the callback when a gesture, measured from ACTION_DOWN to ACTION_UP or ACTION_CANCEL,
 * travels at least a threshold distance in a configured direction. Each handleEvent refreshes
 * settings from params and may create a TouchRecorder for a clickable node. It then checks the
 * node's last animation time against the timeout and passes the event to handleTouch. Gestures
 * that fall short, or that arrive after the count runs out or the handler is disabled, are passed
 * to the recorder's replay.
 */
package com.bytedance.adsdk.ugeno.action.handler;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.bytedance.adsdk.ugeno.refresh.TouchRecorder;
import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.adsdk.ugeno.util.MathUtils;
import com.bytedance.adsdk.ugeno.util.NumberUtils;
import com.shield.codec.text.TextDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

import guard.text.decode.core.impl.StringDecoder;

public class SwipeHandler extends ActionHandler {
    private float downX;
    private float downY;

    private TouchRecorder interceptor;
    private int threshold = 0;
    /**
     * Integer.MAX_VALUE means both "not yet configured" and "unlimited". The count is never
     * decremented while it holds that value.
     */
    private int remainingCount = Integer.MAX_VALUE;
    /**
     * Integer.MAX_VALUE means no timeout. Once a finite timeout has been read, later events keep
     * it.
     */
    private int timeoutMillis = Integer.MAX_VALUE;
    /**
     * Once checkTimeout sets this to false, nothing in this class sets it back to true, so the
     * handler stays disabled.
     */
    private AtomicBoolean enabled = new AtomicBoolean(true);
    private String direction = TextDecoder.decode(new byte[]{}, 36);

    /**
     * 根据滑动方向和距离触发回调的 ActionHandler
     *
     * @param context 上下文
     */
    public SwipeHandler(Context context) {
        super(context);
    }

    private void performAction(ViewComponent target) {
        // A count read as 0 or below blocks the action from the very first gesture.
        if (remainingCount <= 0) {
            notifyInterceptor(target);
            return; // 达到最大滑动次数
        }

        if (!enabled.get()) {
            notifyInterceptor(target);
            return; // 功能禁用
        }

        // 执行滑动操作
        callback.invoke(target, viewId, config.getExtra());
        if (remainingCount != Integer.MAX_VALUE) {
            remainingCount--;
        }
    }

    private void notifyInterceptor(ViewComponent target) {
        if (null != interceptor) {
            interceptor.replay(target);
        }
    }

    @Override
    public boolean handleEvent(Object... args) {
        if (args == null || args.length <= 0) {
            return false;
        }

        if (null != params) {
            direction = TextUtils.isEmpty(params.get(StringDecoder.decodeString(new byte[]{}, 106)))
                    ? TextDecoder.decode(new byte[]{}, 188) : params.get(StringDecoder.decodeString(new byte[]{}, 181));
            threshold = NumberUtils.parseInt(params.get(TextDecoder.decode(new byte[]{}, 224)), 0);
            // Threshold and direction are refreshed on every event. Count and timeout load only
            // while they still hold their Integer.MAX_VALUE defaults, so a decremented count is
            // not reset.
            if (remainingCount == Integer.MAX_VALUE) {
                remainingCount = NumberUtils.parseInt(params.get(StringDecoder.decodeString(new byte[]{}, 33)), Integer.MAX_VALUE);
            }

            if (timeoutMillis == Integer.MAX_VALUE) {
                timeoutMillis = NumberUtils.parseInt(params.get(StringDecoder.decodeString(new byte[]{}, 32)), Integer.MAX_VALUE);
            }

            enabled.get();
        }

        // The recorder is created at most once, the first time a clickable render node is seen.
        if (null != renderNode && interceptor == null) {
            // 根据renderNode决定是否创建interceptor
            if (renderNode.isClickable()) {
                interceptor = new TouchRecorder();
            }
        }


        MotionEvent event = (MotionEvent) args[0];

        checkTimeout();

        return handleTouch(renderNode, event);
    }

    private void checkTimeout() {
        if (timeoutMillis != Integer.MAX_VALUE) {
            if (renderNode != null) {
                long currentTime = System.currentTimeMillis();
                // Compares wall-clock time with the node's last animation time. For example, a
                // timeout of 3000 and an animation 3500 ms ago disable the handler before this
                // event is measured.
                if (currentTime - renderNode.getLastAnimTime() >= timeoutMillis) {
                    // 超时，禁用滑动功能
                    enabled.set(false);
                }
            }
        }
    }

    private boolean handleTouch(ViewComponent component, MotionEvent event) {
        if (null != interceptor) {
            // Events the recorder reports as dispatched return false at once and are neither
            // recorded nor measured.
            if (interceptor.isDispatched(event)) {
                return false;
            }

            interceptor.record(component, event);
        }

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                this.downX = event.getX();
                this.downY = event.getY();
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float endX = event.getX();
                float endY = event.getY();

                // A threshold of 0 skips the distance check, so any up or cancel fires the action,
                // even without movement, as long as a callback is set.
                if (threshold == 0) {
                    if (null != callback) {
                        performAction(component);
                        return true;
                    }
                }
                // Pixel deltas are converted with MathUtils.convertDelta, so the threshold is
                // compared in the converted unit.
                int dx = MathUtils.convertDelta(context, endX - downX);
                int dy = MathUtils.convertDelta(context, endY - downY);
                int distance;
                // Four decoded direction names select a signed axis distance (-dy, dx, dy or -dx),
                // so movement the wrong way is negative and stays below a positive threshold. The
                // remaining name and any unknown value use the straight-line length; for example,
                // dx 30 and dy 40 give 50.
                if (direction.equals(TextDecoder.decode(new byte[]{}, 217))) {
                    distance = (int) Math.abs(Math.sqrt(Math.pow(dy, 2d) + Math.pow(dx, 2d)));
                } else if (direction.equals(TextDecoder.decode(new byte[]{}, 97))) {
                    distance = -dy;
                } else if (direction.equals(StringDecoder.decodeString(new byte[]{}, 139))) {
                    distance = dx;
                } else if (direction.equals(StringDecoder.decodeString(new byte[]{}, 163))) {
                    distance = dy;
                } else if (direction.equals(TextDecoder.decode(new byte[]{}, 76))) {
                    distance = -dx;
                } else {
                    distance = (int) Math.abs(Math.sqrt(Math.pow(dy, 2d) + Math.pow(dx, 2d)));
                }
                // A gesture shorter than the threshold is handed to the recorder for replay and
                // returns false.
                if (distance < threshold) {
                    notifyInterceptor(component);
                    return false;
                }
                if (null != callback) {
                    // The down point is reset before firing. Without a callback the coordinates
                    // stay, and the event still returns true after the break.
                    this.downX = 0f;
                    this.downY = 0f;
                    performAction(component);
                    return true;
                }
                break;
            }
        }
        return true;
    }
}
