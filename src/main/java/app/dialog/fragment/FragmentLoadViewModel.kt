/*
 * Loads a Fragment for a FragmentActivity and a route key, and all three operations are native
 * methods registered from the companion's init block. fetchFragment suspends and returns a
 * BaseRequest<Fragment>. loadFragment and deliverFragment return nothing and instead take a
 * Consumer2 of that request type.
 */
package app.dialog.fragment

import android.support.util.NativeRegistry
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.callback.BaseRequest
import app.callback.Consumer2
import com.stringguard.runtime.codec.StringDecoder

class FragmentLoadViewModel : ViewModel() {

    /**
     * Being suspend, it can only be called from a coroutine or another suspend function.
     */
    private suspend external fun fetchFragment(
        activity: FragmentActivity,
        routeKey: String
    ): BaseRequest<Fragment>

    /**
     * It returns Unit, so any result can reach the caller only through the callback parameter.
     */
    external fun loadFragment(
        activity: FragmentActivity,
        routeKey: String,
        callback: Consumer2<BaseRequest<Fragment>>
    )

    private external fun deliverFragment(
        activity: FragmentActivity,
        routeKey: String,
        callback: Consumer2<BaseRequest<Fragment>>
    )

    companion object {
        // Registers the native implementations of this class
        init {
            NativeRegistry.classes3Init0(764)
        }

        // Decoded once at companion initialisation and exposed as a static field.
        @JvmField
        val tag: String = StringDecoder.decode(byteArrayOf(), 113)
    }
}
