/*
 * Wraps three fixed strings, name, kind and value, and every method, including equals, hashCode
 * and toString, is external and runs in native code.
 */
package app.download.model

import android.support.util.I6573

class Header(
    private val name: String,
    private val kind: String,
    private val value: String
) {

    /**
     * Each argument defaults to this instance's field, so a call passes only the strings it wants
     * to change.
     */
    external fun O000(name: String = this.name, kind: String = this.kind, value: String = this.value): Header

    external override fun equals(other: Any?): Boolean

    /**
     * @return the header's type.
     */
    external fun getType(): String

    external override fun hashCode(): Int

    external fun oO0Ooo(): String

    external fun oo0ooOoo(): String

    external fun ooOo0000(): String

    external fun ooOo0oo0(): String

    external fun ooooo000(): String

    external override fun toString(): String

    companion object {

        // Registers the native implementations of this class.
        init {
            I6573.classes3Init0(1043)
        }
    }
}
