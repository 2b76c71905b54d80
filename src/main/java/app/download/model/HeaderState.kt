/*
 * Pairs an int position with a Header, and adds a nullable Supplier2 of Boolean and a mutable
 * index. All behaviour is external and runs in native code, registered when the class is
 * initialized.
 */
package app.download.model

import android.support.util.I6573
import app.callback.Supplier2

class HeaderState(private val position: Int, private val header: Header) {

    /**
     * This starts as null, so code that reads it through o0o0OO0 must handle the case where no
     * supplier has been set.
     */
    private var enabled: Supplier2<Boolean>? = null

    private var index: Int = 0

    external override fun equals(other: Any?): Boolean

    external override fun hashCode(): Int

    external fun o0o0OO0(): Supplier2<Boolean>?

    external fun oO0OO(): Header

    external fun oO0Ooo(): Int

    external fun oOOOo0Oo(supplier: Supplier2<Boolean>?)

    external fun oOOoo0OO(value: Int)

    /**
     * Both arguments default to this instance's values, so a caller can swap only the header or
     * only the position.
     */
    external fun oo0ooOoo(position: Int = this.position, header: Header = this.header): HeaderState

    external fun ooOo0000(): Int

    external fun ooOo0oo0(): Header

    external fun ooooo000(): Int

    external override fun toString(): String

    companion object {

        // Registers the native implementations of this class.
        init {
            I6573.classes3Init0(1816)
        }
    }
}
