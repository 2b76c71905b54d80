package app.binding.mapper.lifecycle

import android.support.util.I6573
import java.util.concurrent.Callable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// getValue and setValue are implemented in native code, which reads the fields below.
open class LazyCallableProperty<T>(private val primary: Callable<out T?>, private val fallback: Callable<out T?>) : ReadWriteProperty<Any?, T?> {
    private var value: T? = null

    external override fun getValue(thisRef: Any?, property: KProperty<*>): T

    external override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?)

    companion object {
        init {
            // Registers the native implementations of this class.
            I6573.classes2Init0(212)
        }
    }
}
