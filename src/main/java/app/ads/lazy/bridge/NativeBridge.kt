/*
 * Holds a lazily computed value from a native initializer, plus a native static entry point;
 * native class setup runs when the object loads.
 */
package app.ads.lazy.bridge

import android.support.util.I6573

object NativeBridge {

    init {
        I6573.classesInit0(95)
    }

    val lazyValue: Lazy<Any?> = lazy(NativeBridgeInitializer)

    object NativeBridgeInitializer : () -> Any? {

        init {
            I6573.classesInit0(96)
        }

        external override fun invoke(): Any?

    }

    @JvmStatic
    external fun oO0Ooo()

}
