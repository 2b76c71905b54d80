/*
 * Exposes one lazily computed value; the first access runs the native LazyHolderInitializer, and
 * later reads reuse its result.
 */
package app.ads.lazy

import android.support.util.I6573

object LazyHolder {

    val instanceLazy: Lazy<Any?> = lazy(LazyHolderInitializer)

    object LazyHolderInitializer : () -> Any? {

        init {
            I6573.classesInit0(107)
        }

        external override fun invoke(): Any?

    }

}
