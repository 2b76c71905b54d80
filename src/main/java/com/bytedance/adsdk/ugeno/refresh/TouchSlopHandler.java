/*
 * Decides whether a touch gesture on a component counts as a click, a swipe or neither, and fires
 * the matching node through an ExpressionListener. onTouch stores the down position; on up or
 * cancel it compares the movement with a dp threshold, which can be limited to one direction.
 * Short moves fire the fallback node when clickable, and long enough ones go through
 * dispatchAction, which honours a remaining-use count and an enabled flag. When a TouchRecorder is
 * used, declined gestures are replayed to the root view.
 */
package com.bytedance.adsdk.ugeno.refresh;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.bytedance.adsdk.ugeno.animation.ExpressionListener;
import com.bytedance.adsdk.ugeno.animation.NodeData;
import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.adsdk.ugeno.util.MathUtils;
import com.strings.codec.runtime.StringDecoder;

import encoded.text.primary.decode.core.TextDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

public class TouchSlopHandler {

    private Context context;
    /**
     * Float.MIN_VALUE is the smallest positive float and serves as the marker for no recorded down
     * position.
     */
    private float downX = Float.MIN_VALUE;
    private float downY = Float.MIN_VALUE;
    /**
     * Swipe distance in dp. A value of 0 means any release that is not handled as a click fires
     * the main node.
     */
    private int threshold = 0;
    //方向
    private String direction;
    private NodeData data;
    private NodeData fallback;
    //移动距离很小时是否按点击处理
    private boolean clickable;

    private AtomicBoolean enabled = new AtomicBoolean(true);
    //剩余可触发次数
    private int remaining = Integer.MAX_VALUE;
    //延迟禁用事件的时间
    private int delayMs = Integer.MAX_VALUE;
    private TouchRecorder touchRecorder;
    private boolean useRecorder;

    public TouchSlopHandler(Context context, NodeData data, NodeData fallback, boolean clickable, boolean useRecorder) {
        this.context = context;
        this.data = data;
        this.fallback = fallback;
        this.clickable = clickable;
        this.useRecorder = useRecorder;
        readConfig();
    }

    /**
     * Leaves fallback null, so a click-sized release passes null to the listener.
     */
    public TouchSlopHandler(Context context, NodeData data, boolean clickable, boolean useRecorder) {
        this.context = context;
        this.data = data;
        this.clickable = clickable;
        this.useRecorder = useRecorder;
        readConfig();
    }


    /**
     * The recorder is created before the null check, so it exists even when there is no node data.
     * Missing keys leave remaining and delayMs at Integer.MAX_VALUE, which means unlimited uses
     * and no disabling.
     */
    private void readConfig() {
        if (useRecorder) {
            this.touchRecorder = new TouchRecorder();
        }
        if (this.data == null) {
            return;
        }
        this.threshold = this.data.getData().optInt(StringDecoder.decode(new byte[]{}, 173));
        this.direction = this.data.getData().optString(TextDecoder.decode(new byte[]{}, 60));
        this.remaining = this.data.getData().optInt(StringDecoder.decode(new byte[]{}, 126), Integer.MAX_VALUE);
        this.delayMs = this.data.getData().optInt(StringDecoder.decode(new byte[]{}, 245), Integer.MAX_VALUE);
        this.enabled.get();
    }

    /**
     * 重置按下位置
     */
    public void resetDownPosition() {
        downX = Float.MIN_VALUE;
        downY = Float.MIN_VALUE;
    }


    /**
     * Does nothing unless a delay was configured. Once that delay passes, enabled turns false and
     * nothing in this class sets it back, so dispatchAction stops firing.
     */
    public void disableTemporarily() {
        if (delayMs == Integer.MAX_VALUE) {
            return;
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                enabled.set(false);
            }
        }, delayMs);
    }

    public boolean onTouch(ExpressionListener listener, ViewComponent view, MotionEvent event, boolean downReturn) {
        if (touchRecorder != null) {
            // Events marked by the recorder's replay are declined here; all other events, moves
            // included, are recorded.
            if (touchRecorder.isDispatched(event)) {
                return false;
            }
            touchRecorder.record(view, event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Returning true on down keeps the rest of the gesture coming to this view.
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel is handled like a release only when a down was recorded; otherwise it
                // is declined.
                if (downX != Float.MIN_VALUE && downY != Float.MIN_VALUE) {
                } else {
                    return false;
                }
                // 继续按抬起处理
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();
                float deltaX = Math.abs(upX - downX);
                float deltaY = Math.abs(upY - downY);
                // The click test allows 10 raw pixels on each axis, not 10 dp.
                if (clickable && deltaX <= 10 && deltaY <= 10 && listener != null) {
                    resetDownPosition();
                    listener.onEvent(fallback, view, view);
                    return true;
                }
                if (threshold == 0 && listener != null) {
                    resetDownPosition();
                    dispatchAction(listener, data, view);
                    return true;
                }
                // The movement is converted to whole dp so it can be compared with the threshold.
                int sizeDp = MathUtils.pxToDp(context, upX - downX);
                int sizeDpHeight = MathUtils.pxToDp(context, upY - downY);
                int distance = 0;
                // Two directions measure the vertical delta and two measure the horizontal one,
                // with one of each pair negated, so only a move that way counts as positive. Any
                // other direction uses the straight-line length: 30 dp across and 40 dp down give
                // 50.
                if (TextUtils.equals(direction, StringDecoder.decode(new byte[]{}, 159))) {
                    distance = -sizeDpHeight;
                } else if (TextUtils.equals(direction, StringDecoder.decode(new byte[]{}, 139))) {
                    distance = sizeDpHeight;
                } else if (TextUtils.equals(direction, StringDecoder.decode(new byte[]{}, 233))) {
                    distance = -sizeDp;
                } else if (TextUtils.equals(direction, StringDecoder.decode(new byte[]{}, 93))) {
                    distance = sizeDp;
                } else {
                    //默认按勾股定理计算直线滑动距离
                    distance = (int) Math.abs(Math.sqrt(Math.pow(sizeDp, 2) + Math.pow(sizeDpHeight, 2)));
                }
                // A swipe that falls short is declined, and the recorded events are replayed so
                // other views can take the gesture.
                if (distance < threshold) {
                    resetDownPosition();
                    //事件滑动距离不够，重新投递到其他节点
                    flushRecorder(view);
                    return false;
                }
                if (listener != null) {
                    resetDownPosition();
                    dispatchAction(listener, data, view);
                    return true;
                }
                // Without a listener the gesture is consumed and no action runs.
                resetDownPosition();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
        }
        return true;
    }

    private void flushRecorder(ViewComponent view) {
        if (touchRecorder != null) {
            touchRecorder.replay(view);
        }
    }

    /**
     * When the count is used up or the handler is disabled, the recorded events are replayed
     * instead of firing. With remaining at 2, the first two qualifying gestures fire and later
     * ones are replayed; a value of Integer.MAX_VALUE is never decremented.
     */
    private void dispatchAction(ExpressionListener listener, NodeData data, ViewComponent view) {
        if (remaining <= 0) {
            flushRecorder(view);
            return;
        }
        if (!enabled.get()) {
            flushRecorder(view);
            return;
        }
        listener.onEvent(data, view, view);
        if (remaining != Integer.MAX_VALUE) {
            this.remaining--;
        }
    }
}
