/*
 * Wraps MMKV's default instance in a lazily created singleton whose external functions either take
 * one Boolean or Long and return nothing, or take nothing and return one. The companion's oO0Ooo
 * returns the PreferenceStore, and the companion initializer binds the natives before that call
 * can run.
 */
package app.storage2

import android.support.util.I6573
import com.tencent.mmkv.MMKV

class PreferenceStore private constructor() {

    /**
     * Fetched during construction, so MMKV must already be initialized before the first instance
     * is built, or the lazy creation fails.
     */
    private val store: MMKV = MMKV.defaultMMKV()

    external fun O000(): Boolean

    external fun o000Oooo(value: Boolean)

    external fun o0O0O0o0(value: Boolean)

    external fun o0o00(value: Long)

    external fun o0o0OO0(): Boolean

    external fun oO0OO(): Boolean

    external fun oO0o0o0o(value: Boolean)

    external fun oO0oo0O(value: Long)

    external fun oOOOO00o(value: Long)

    external fun oOOOo0Oo(): Long

    external fun oOOoo0OO(): Long

    external fun oOoOO0OO(value: Long)

    external fun oOooOOOO(value: Long)

    external fun oOoooOO0(value: Boolean)

    external fun oo000ooO(value: Long)

    external fun oo0ooOoo(): Boolean

    external fun ooOO0Oo(): Long

    external fun ooOo0000(): Long

    external fun ooOo0oo0(): Long

    external fun ooooo000(): Long

    companion object Companion {

        // Registers the native methods of the class and of its companion.
        init {
            I6573.classes3Init0(274)
            I6573.classes3Init0(1013)
        }

        private val lazyInstance = lazy { PreferenceStore() }

        external fun oO0Ooo(): PreferenceStore

    }

}
