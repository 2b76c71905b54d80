/*
 * Fires the callback on a tap that is held at least a configurable delay before release.
 * ACTION_DOWN posts message 1102 to a main-looper SafeHandler. When it arrives, handleMessage sets
 * pressed, and the next ACTION_UP fires the callback only if pressed is set. Up and cancel both
 * clear pressed and drop any pending message, so a shorter tap fires nothing.
 */
package com.bytedance.adsdk.ugeno.action.handler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;

import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.adsdk.ugeno.util.NumberUtils;
import com.bytedance.adsdk.ugeno.util.SafeHandler;
import com.shield.codec.text.TextDecoder;

public class DelayedTapHandler extends ActionHandler implements SafeHandler.Callback {
    private boolean pressed;
    private int delayMillis = 500;
    private Handler handler;

    /**
     * 该类为一个 ActionHandler 的实现，按住超过延迟时间后抬起时触发回调。
     * @param context 上下文
     */
    public DelayedTapHandler(Context context) {
        super(context);
        handler = new SafeHandler(Looper.getMainLooper(), this);
    }

    @Override
    public boolean handleEvent(Object... args) {
        if (args == null || args.length <= 0) {
            return false;
        }
        // args[0] must be a MotionEvent, otherwise the cast throws.
        MotionEvent event = (MotionEvent) args[0];
        // The delay is re-read on every event, with 500 passed as the default, so the value posted
        // on ACTION_DOWN is the one current at that moment. For example, 800 means the finger must
        // stay down 800 ms.
        delayMillis = NumberUtils.parseInt( params.get(TextDecoder.decode(new byte[]{}, 208)), 500);
        return handleTouch(renderNode, event);
    }

    private boolean handleTouch(ViewComponent component, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                handler.sendEmptyMessageDelayed(1102, delayMillis);
                return true;
            case MotionEvent.ACTION_UP:
                // If the press was long enough but no callback is set, the code below still clears
                // the state and ACTION_UP returns false.
                if (pressed) {
                    if (callback != null) {
                        callback.invoke(renderNode, viewId, config.getExtra());

                        pressed = false;
                        if (null != handler) {
                            handler.removeMessages(1102);
                        }
                        return true;
                    }
                }
                if (null != handler) {
                    handler.removeMessages(1102);
                }
                pressed = false;
                return false;
            case MotionEvent.ACTION_CANCEL:
                if (null != handler) {
                    handler.removeMessages(1102);
                }
                pressed = false;
                break;
        }
        // Cancel and any other action, such as a move, report the event as consumed.
        return true;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1102) {
            pressed = true;
            if (null != handler) {

                handler.removeMessages(1102);
            }
        }
    }

}
