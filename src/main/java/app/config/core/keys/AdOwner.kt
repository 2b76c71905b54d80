/*
 * Declares a singleton whose members are all external functions, bound when the object is first
 * accessed.
 */
package app.config.core.keys

import android.support.util.I6573

object AdOwner {

    // Registers the native methods of this object.
    init {
        I6573.classes3Init0(1586)
    }

    private external fun oO0Ooo(): String

    private external fun ooOo0oo0(): String

    external fun oo0ooOoo(): Int

    external fun O000()

    external fun oO0OO()

    external fun ooOo0000()

    external fun ooooo000()

    /**
     * Usable wherever a (String) -> CharSequence lambda is expected; its own initializer binds
     * invoke separately of the outer object.
     */
    object NameFormatter : Function1<String, CharSequence> {
        init {
            I6573.classes3Init0(1203)
        }

        external override fun invoke(text: String): CharSequence
    }

}
