/*
 * Abstract holder for a value kept in a volatile field next to a separate lock object; subclasses
 * supply createValue, while the plain and locked read and write methods are native.
 */
package app.image.source

import android.support.util.I6573
import com.app.util.text.StringDecoder

abstract class SharedValue<T> {

    @Volatile
    private var value: T? = null

    private val lock = Any()

    abstract fun createValue(): T

    external fun readValue(): T?

    external fun readValueLocked(): T?

    external fun writeValue(newValue: T)

    external fun writeValueLocked(newValue: T)

    companion object {
        init {
            I6573.classes3Init0(1525)
        }

        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 200)
    }
}
