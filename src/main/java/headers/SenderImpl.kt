/*
 * Implements ResultCallback with native methods and extends SharedValue, whose createValue hook
 * returns the ResultCallback built by native ooOo0oO. The constructor is public, so other
 * instances can exist alongside the lazy one.
 */
package headers

import android.support.util.I6573
import app.image.source.SharedValue
import app.util.text.codec.TextDecoder

class SenderImpl : SharedValue<ResultCallback>(), ResultCallback {
    companion object {
        init {
            I6573.classes3Init0(738)
        }

        @JvmField
        val cacheKey: String = TextDecoder.decode(byteArrayOf(), 86)

        /**
         * Created on first access and reused afterwards.
         */
        private val instance: SenderImpl by lazy { SenderImpl() }

        private external fun oO0Ooo(): SenderImpl

        @JvmStatic
        external fun ooOo0oo0(): SenderImpl
    }
    external override fun o0o00O(value: Int)
    external override fun oOOoo0OO(value: Int)
    external override fun oo000ooO(name: String, params: Map<String, String>)
    external fun ooOo0oO(): ResultCallback

    override fun createValue(): ResultCallback = ooOo0oO()
    external override fun oooO0000(value: Int)
    external override fun send(message: String)
}
