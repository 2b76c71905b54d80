/*
 * Runs a Handler on a background HandlerThread's looper and routes every message it receives to a
 * native callback, next to a map of Message consumers keyed by Int. The public methods, all
 * native, take an Int id, a Message or a delay and work through that handler and map.
 */
package app.util2

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.support.util.I6573
import androidx.core.util.Consumer
import java.util.HashMap

object MessageDispatcher {
    init {
        I6573.classes3Init0(759)
    }

    private val consumers = HashMap<Int, Consumer<Message>>()
    /**
     * ThreadProvider is itself a () -> HandlerThread, so lazy calls its invoke once, on the first
     * access of value, and is synchronized by default.
     */
    private val threadLazy: Lazy<HandlerThread> = lazy(ThreadProvider)
    /**
     * The handler is built during object initialization, after consumers and threadLazy, so the
     * HandlerThread from oO0Ooo must supply a looper at that point; the callback's boolean tells
     * Handler whether the message was handled.
     */
    private val handler: Handler = Handler(
        oO0Ooo().looper
    ) {
        ooOo0oo0(it)
    }

    private external fun oO0Ooo(): HandlerThread

    @JvmStatic
    private external fun ooOo0oo0(message: Message): Boolean

    @JvmStatic
    private external fun ooooo000(consumer: Consumer<Boolean>, waitingId: Int, timeoutMillis: Long, message: Message)

    external fun oO0OO(waitingId: Int, timeoutMillis: Long, consumer: Consumer<Boolean>)

    external fun oOooOOOO(waitingId: Int, consumer: Consumer<Message>)

    external fun oOoooOO0(waitingId: Int)

    external fun o000Oooo(waitingId: Int)

    external fun oOOOo0Oo(waitingId: Int, any: Any?)

    external fun oOOoo0OO(waitingId: Int)

    external fun ooOO0Oo(message: Message)

    external fun ooOo0000(waitingId: Int, delayMillis: Long)

    external fun o0o0OO0(message: Message, delayMillis: Long)
}
