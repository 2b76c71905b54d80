/*
 * Keeps three private CharSequence LiveData values and builds clickable styled text, with every
 * operation external. Three externals return MutableLiveData<CharSequence>, five take no arguments
 * and return nothing, and ooOo0000 turns text into a SpannableStringBuilder. The two private
 * helpers each take a builder, a content string and a no-argument callback, the same callback type
 * that ActionSpan and LinkSpan store. ClearAction, ResetAction and HideAction are singleton
 * callbacks whose invoke delegates to the external invoke_2.
 */
package app.ui.list2

import android.support.util.I6573
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.viewmodel.BaseViewModel
import kotlin.jvm.internal.Lambda

class ShopViewModel : BaseViewModel() {

    /**
     * Private and not written by any Kotlin code in this class.
     */
    private val titleData = MutableLiveData<CharSequence>()
    private val messageData = MutableLiveData<CharSequence>()
    private val buttonData = MutableLiveData<CharSequence>()

    companion object {
        init {
            // registers the native methods of this class
            I6573.classes3Init0(808)
        }
    }

    external fun O000()

    external fun o0o0OO0()

    external fun oO0OO()

    external fun oOOOo0Oo(): MutableLiveData<CharSequence>

    external fun oOooOOOO(): MutableLiveData<CharSequence>

    external fun ooOO0Oo(): MutableLiveData<CharSequence>

    external fun oOOoo0OO()

    external fun ooooo000()

    /**
     * Returns a new builder type rather than the input, so callers must use the result to see any
     * spans added.
     */
    external fun ooOo0000(text: CharSequence): SpannableStringBuilder

    private external fun o000Oooo(builder: SpannableStringBuilder, content: String, action: () -> Unit)

    private external fun oOoooOO0(builder: SpannableStringBuilder, content: String, action: () -> Unit)

    /**
     * A singleton, so every use shares one instance; Lambda arity 0 matches its no-argument
     * invoke.
     */
    object ClearAction : Lambda<Unit>(0), () -> Unit {
        init {
            I6573.classes3Init0(1028)
        }

        override fun invoke() {
            invoke_2()
        }

        external fun invoke_2()
    }

    object ResetAction : Lambda<Unit>(0), () -> Unit {
        init {
            I6573.classes3Init0(2053)
        }

        override fun invoke() {
            invoke_2()
        }

        external fun invoke_2()
    }

    object HideAction : Lambda<Unit>(0), () -> Unit {
        init {
            I6573.classes3Init0(216)
        }

        override fun invoke() {
            invoke_2()
        }

        external fun invoke_2()
    }

    /**
     * JvmField exposes the callback as a plain public field with no getter; Android calls onClick
     * when the span is tapped and updateDrawState when styling its text.
     */
    class ActionSpan(@JvmField val action: () -> Unit) : ClickableSpan() {
        companion object {
            init {
                I6573.classes3Init0(1121)
            }
        }

        external override fun onClick(widget: View)

        external override fun updateDrawState(ds: TextPaint)
    }

    /**
     * Same shape as ActionSpan, but it registers its own native methods, so its drawing and click
     * handling are separate.
     */
    class LinkSpan(@JvmField val action: () -> Unit) : ClickableSpan() {
        companion object {
            init {
                I6573.classes3Init0(1456)
            }
        }

        external override fun onClick(widget: View)

        external override fun updateDrawState(ds: TextPaint)
    }
}
