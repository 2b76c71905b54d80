/*
 * Keeps one process-wide Handler bound to the main looper, together with a Vector of
 * MessageSubscriber objects that accept Message instances through onMessage. The instance is built
 * lazily through SingletonHolder, and handleMessage and the subscriber methods are native.
 */
package app.net.dispatch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.util.I6573;
import android.util.Log;

import com.strings.core.util.StringDecoder;

import java.util.Vector;

public class MessageDispatcher extends Handler {

    /**
     * Vector synchronizes each call, so single add, remove or get calls from different threads
     * need no extra lock.
     */
    private Vector<MessageSubscriber> subscribers;

    static {
        I6573.classes2Init0(85);
    }

    private static final String TAG = MessageDispatcher.class.getSimpleName();

    /**
     * Private, so only SingletonHolder builds it; the main looper makes every handled message run
     * on the UI thread.
     */
    private MessageDispatcher() {
        super(Looper.getMainLooper());
        Log.e(TAG, StringDecoder.decodeString(new byte[]{}, 203));
    }

    /**
     * INSTANCE is built by JVM class initialization on the first get() call, which is lazy and
     * happens exactly once.
     */
    public static class SingletonHolder {
        private static final MessageDispatcher INSTANCE = new MessageDispatcher();

        private SingletonHolder() {}

        public static MessageDispatcher get() {
            return INSTANCE;
        }
    }

    public static native MessageDispatcher oO0OO();

    private native void ooooo000(Message message);

    public native void O000(MessageSubscriber subscriber);

    @Override
    public native void handleMessage(Message msg);

    public native void oO0Ooo(MessageSubscriber subscriber);

    public native int oo0ooOoo();

    public native void ooOo0oo0();

    public interface MessageSubscriber {
        void onMessage(Message message);
    }
}
