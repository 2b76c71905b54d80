/*
 * Keeps a lazily created empty HashMap and exposes native methods returning string maps.
 */
package headerstore

import android.support.util.I6573

object FlagStore {
    init {
        I6573.classes3Init0(1171)
    }

    private val lazyMap: Map<String, String> by lazy { HashMap<String, String>() }

    private external fun oO0Ooo(isTrue: Boolean): String

    private external fun ooOo0oo0(): Map<String, String>

    /**
     * Kotlin default argument; without JvmOverloads, Java callers must pass isTrue explicitly.
     */
    external fun oo0ooOoo(isTrue: Boolean = false): HashMap<String, String>
}
