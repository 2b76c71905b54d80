/*
 * Keeps a string-keyed map beside a lazily computed value, with a native static routine taking a
 * key and a map of values.
 */
package app.ads.lazy.cache

import android.support.util.I6573

object CacheStore {

    init {
        I6573.classesInit0(27)
    }

    val lazyValue: Lazy<Any?> = lazy(CacheStoreInitializer)

    object CacheStoreInitializer : () -> Any? {

        init {
            I6573.classesInit0(28)
        }

        external override fun invoke(): Any?

    }

    /**
     * Public and reassignable, so callers can swap the whole map, not just its entries.
     */
    var cache: HashMap<String, Any> = HashMap()

    @JvmStatic
    external fun oO0Ooo(key: String, values: Map<String, Any>)

}
