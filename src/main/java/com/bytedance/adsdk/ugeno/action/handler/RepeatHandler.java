/*
 * Fires the callback on a timer once handleEvent starts it. The repeat count and the interval are
 * read from params. Message 1001 is posted to a main-looper SafeHandler after the interval, and
 * each delivery invokes the callback, then posts itself again while repeats remain.
 */
package com.bytedance.adsdk.ugeno.action.handler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.adsdk.ugeno.util.NumberUtils;
import com.bytedance.adsdk.ugeno.util.SafeHandler;
import com.shield.codec.text.TextDecoder;

public class RepeatHandler extends ActionHandler implements SafeHandler.Callback {
    private Handler handler;
    private int repeatCount;
    private int intervalMillis = 0;

    private int remainingCount = 0;

    /**
     * 按间隔重复触发回调的 ActionHandler
     *
     * @param context 上下文
     */
    public RepeatHandler(Context context) {
        super(context);
        handler = new SafeHandler(Looper.getMainLooper(), this);
    }


    @Override
    public boolean handleEvent(Object... args) {
        if (null != params) {
            repeatCount = NumberUtils.parseInt(params.get(TextDecoder.decode(new byte[]{}, 60)), 0);
            // A count of zero or below sets remainingCount to -1. Decrements keep it negative,
            // which means repeat without end while the interval is nonzero.
            if (repeatCount <= 0) {
                remainingCount = -1;
            } else {
                remainingCount = repeatCount;
            }
            intervalMillis = NumberUtils.parseInt(params.get(TextDecoder.decode(new byte[]{}, 217)), 0);
        }
        handler.sendEmptyMessageDelayed(1001, intervalMillis);
        return true;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1001) {
            callback.invoke(renderNode, viewId, config.getExtra());
            remainingCount--;
            // Example: count 3 and interval 200 fire at about 200, 400 and 600 ms, stopping when
            // remainingCount reaches 0. An interval of 0 fires only once, whatever the count.
            if (remainingCount < 0 && intervalMillis != 0) {
                handler.sendEmptyMessageDelayed(1001, intervalMillis);
                return;
            }
            if (remainingCount > 0 && intervalMillis != 0) {
                handler.sendEmptyMessageDelayed(1001, intervalMillis);
                return;
            }
            handler.removeMessages(1001);
        }
    }

}
