/*
 * Posts a DelayedTask for a click config after config.delay milliseconds, on a single
 * HandlerThread started lazily and shared by every call. A zero or negative delay schedules
 * nothing.
 */
package app.activityresult;

import android.os.Handler;
import android.os.HandlerThread;

import app.support.util.Logger2;
import app.support.strings.codec.TextDecoder;
import com.stringcodec.runtime.text.StringDecoder;

public class DelayedExecutor {
    public static Handler handler;

    public static void scheduleDelayed(ClickConfig config) {
        long delay = config.delay;
        if (delay > 0) {
            // Lazily creates one shared background thread for delayed tasks
            if (handler == null) {
                synchronized (DelayedExecutor.class) {
                    // The second null check inside the lock stops two racing callers from each
                    // starting a thread.
                    if (handler == null) {
                        HandlerThread thread = new HandlerThread(TextDecoder.decode(new byte[]{}, 213));
                        thread.start();
                        handler = new Handler(thread.getLooper());
                    }
                }
            }
            Logger2.DebugLog.debug(StringDecoder.decodeString(new byte[]{}, 64), config.id, Long.valueOf(delay));
            handler.postDelayed(new DelayedTask(config), delay);
        }
    }
}
