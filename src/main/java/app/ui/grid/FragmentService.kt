/*
 * Registers with DRouter as a Typed service and supplies a fragment plus its title, count,
 * position, type, style and kind. Every value is returned by a native method; the superclass
 * receives 0 at construction, and NAME is a decoded constant read as a plain static field.
 */
package app.ui.grid

import android.support.util.I6573
import androidx.fragment.app.Fragment
import app.model.Typed
import app.fragment.base.FragmentBridge
import app.util.text.codec.impl.TextDecoder
import com.didi.drouter.annotation.Service
import com.mckj.annotations.IAARouter

/**
 * DRouter uses this annotation to find the class as an implementation of Typed.
 */
@Service(function = [Typed::class])
@IAARouter
class FragmentService : FragmentBridge(0), Typed {

    companion object {
        /**
         * Runs when the companion is initialized, before NAME is decoded.
         */
        init { I6573.classes3Init0(1610) }
        @JvmField
        val NAME = TextDecoder.decode(byteArrayOf(), 84)
    }

    /**
     * Nullable, so callers must handle getting no fragment.
     */
    override external fun getFragment(): Fragment?

    external fun o000Oooo(): Int

    override external fun getTitle(): String

    external fun oOOOo0Oo(): String

    external fun oOoooOO0(): String

    external fun ooOO0Oo(): String

    override external fun getCount(): Int

    override external fun getPosition(): Int

    override external fun getType(): Int

    external fun oOooOOOO(): Int

    override external fun getStyle(): Int

    override external fun getKind(): Int
}
