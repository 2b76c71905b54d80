/*
 * Holds string header pairs in an ArrayMap and an optional AdInitListener, with all reads and
 * writes done by native methods. The constructor is private, so instances come only from the
 * companion's lazy value or its native accessors.
 */
package headers

import android.support.util.I6573
import androidx.collection.ArrayMap
import com.guard.runtime.strings.StringDecoder

class HeaderBuilder private constructor() {
    companion object {
        init {
            I6573.classes3Init0(2012)
        }

        @JvmField
        val lookupKey: String = StringDecoder.decode(byteArrayOf(), 88)

        private val instance: HeaderBuilder by lazy { HeaderBuilder() }

        private external fun oO0Ooo(): HeaderBuilder

        @JvmStatic
        external fun ooOo0oo0(): HeaderBuilder
    }

    private var builder: AdInitListener? = null
    /**
     * ArrayMap suits small maps but is not thread-safe, so concurrent writers need outside
     * locking.
     */
    private val headers: MutableMap<String, String> = ArrayMap()

    external fun O000(): Map<String, String>

    external fun o0o0OO0(listener: AdInitListener?)

    external fun oO0OO(): AdInitListener?

    external fun oo0ooOoo(values: Map<String, String>): HeaderBuilder

    external fun ooOo0000(values: Map<String, String>): HeaderBuilder

    external fun ooOo0oo0(name: String, value: String): HeaderBuilder
}
