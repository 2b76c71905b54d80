package app.util2;

import android.os.Handler;
import android.os.Message;
import android.support.util.I6573;

/**
 * 实现了 `Handler.Callback` 接口的类，用于处理 `Message` 对象。
 * 提供共享实例与对 `Message` 的处理逻辑。
 */
public final class MessageCallback implements Handler.Callback {
    /**
     * The class has no instance fields, so one shared instance can serve as the callback for any
     * number of Handlers.
     */
    public static final MessageCallback INSTANCE;

    static {
        I6573.classes3Init0(312);
        INSTANCE = new MessageCallback();
    }

    /**
     * 处理接收到的消息。
     *
     * @param msg 接收到的消息对象。
     */
    @Override
    native public final boolean handleMessage(Message msg);
}
