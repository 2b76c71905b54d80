/*
 * Implements ResultCallback purely through native methods that take int values, a name with a
 * string map, or a message string.
 */
package headers

import android.support.util.I6573
import com.guard.runtime.strings.StringDecoder

class MessageSender : ResultCallback {
    companion object {
        init {
            I6573.classes3Init0(1000)
        }

        /**
         * Computed once during class initialization, after the companion's setup call.
         */
        @JvmField
        val bannerKey: String = StringDecoder.decode(byteArrayOf(), 66)
    }

    external override fun o0o00O(value: Int)
    external override fun oOOoo0OO(value: Int)
    external override fun oo000ooO(name: String, params: Map<String, String>)
    external override fun oooO0000(value: Int)
    external override fun send(message: String)
}
