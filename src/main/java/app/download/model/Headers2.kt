/*
 * Wraps a fixed list of Header objects and a nullable limit, and declares lookups keyed by a
 * string, a Header or an int mode, all external and run in native code. Native registration
 * happens when the class is initialized, before any instance call.
 */
package app.download.model

import android.support.util.I6573

class Headers2(private val headerItems: List<Header>) {

    /**
     * This is null until oooo0O0 is called, and null is a state apart from any number, so oO0OO
     * may return null.
     */
    private var limit: Int? = null

    external fun O000(key: String, mode: Int): Header?

    external override fun equals(other: Any?): Boolean

    external override fun hashCode(): Int

    external fun o000Oooo(header: Header): Boolean

    external fun o0O00O0O(key: String): Boolean

    external fun o0O0O0o0(key: String, mode: Int): Boolean

    external fun o0o00(key: String): Boolean

    external fun o0o0OO0(mode: Int): List<String>

    external fun oO0OO(): Int?

    external fun oO0Ooo(): List<Header>

    external fun oO0o0o0o(key: String, mode: Int): Boolean

    external fun oO0oo00o(key: String, mode: Int): Boolean

    external fun oO0oo0O(key: String): Boolean

    external fun oOO0oO(header: Header): Boolean

    external fun oOOOO00o(header: Header): Boolean

    external fun oOOOo0Oo(header: Header): Boolean

    external fun oOOoo0OO(key: String, mode: Int, count: Int): List<String>

    external fun oOoOO0OO(key: String, mode: Int): Boolean

    external fun oOooOOOO(key: String, mode: Int): Boolean

    external fun oOoooOO0(key: String): Boolean

    external fun oo000ooO(header: Header): Boolean

    external fun ooOO0Oo(key: String): Boolean

    external fun ooOo0000(header: Header, mode: Int): String

    /**
     * The list defaults to this instance's own, so a call with no argument passes along the same
     * headerItems.
     */
    external fun ooOo0oo0(headerItems: List<Header> = this.headerItems): Headers2

    external fun oooo0O0(limit: Int?)

    external fun ooooo000(): List<Header>

    external override fun toString(): String

    companion object {

        /**
         * These const vals are inlined at each call site, so changing a value means recompiling
         * every caller that passes it as a mode.
         */
        const val MODE_TWO = 2

        const val MODE_NONE = 0

        const val MODE_ONE = 1

        // Registers the native implementations of this class.
        init {
            I6573.classes3Init0(1756)
        }
    }
}
