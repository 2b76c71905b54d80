/*
 * Fires the callback once a press has lasted the configured delay, without waiting for release.
 * ACTION_DOWN posts message 1101 to a main-looper SafeHandler after delayMillis. If up or cancel
 * arrives first, the message is removed; otherwise handleMessage invokes the callback. Every touch
 * event returns false, so this handler never consumes touches.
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

import guard.text.decode.core.impl.StringDecoder;

public class LongPressHandler extends ActionHandler implements SafeHandler.Callback {
    private Handler handler;
    private int delayMillis = 500;

    /**
     * 按下超过延迟时间后触发回调的 ActionHandler
     * @param context 上下文
     */
    public LongPressHandler(Context context) {
        super(context);
        handler = new SafeHandler(Looper.getMainLooper(), this);
    }

    @Override
    public boolean handleEvent(Object... args) {
        if (args == null || args.length <= 0) {
            return false;
        }
        MotionEvent event = (MotionEvent) args[0];
        // The delay is parsed again from params on each event, with 500 as the default. For
        // example, 800 fires the callback 800 ms after ACTION_DOWN unless the finger lifts sooner.
        delayMillis = NumberUtils.parseInt( params.get(StringDecoder.decodeString(new byte[]{}, 104)), 500);
        return handleTouch(renderNode, event);
    }

    private boolean handleTouch(ViewComponent component, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                handler.sendEmptyMessageDelayed(1101, delayMillis);
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeMessages(1101);
                break;

        }
        return false;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1101) {
            if (callback != null) {
                callback.invoke(renderNode, viewId, config.getExtra());
            }
            if (null != handler) {
                // Also drops any further 1101 messages, such as ones posted by repeated
                // ACTION_DOWN events, so one press fires once.
                handler.removeMessages(1101);
            }
        }
    }

}
