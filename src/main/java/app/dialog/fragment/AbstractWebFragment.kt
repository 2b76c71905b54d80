/*
 * Declares an abstract data-binding fragment whose view setup, result observation, listeners and
 * load handling are native methods, registered when the companion object is initialised. It keeps
 * one lazily built FragmentLoadViewModel, and each subclass supplies the routeKey that names what
 * to load. onFragmentLoaded takes a BaseRequest<Fragment>, and the static dispatchResult takes the
 * fragment together with a request.
 */
package app.dialog.fragment

import android.support.util.NativeRegistry
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base.lifecycle.BaseDataBindingFragment
import app.callback.BaseRequest
import app.ui.click2.WebBinding
import com.stringguard.runtime.codec.StringDecoder

abstract class AbstractWebFragment : BaseDataBindingFragment<WebBinding>() {

    /**
     * The block runs only on the first read of the Lazy's value and calls the no-argument
     * constructor directly; resolveViewModel returns the same type.
     */
    private val viewModelLazy = lazy { FragmentLoadViewModel() }
    private external fun resolveViewModel(): FragmentLoadViewModel

    open val isLoaded: Boolean
        external get

    /**
     * Nullable, so a subclass may report no route, while FragmentLoadViewModel.loadFragment
     * requires a non-null String.
     */
    abstract val routeKey: String?

    external fun reloadData()

    private external fun setupViews()

    private external fun observeResult()

    private external fun attachListeners()

    private external fun onFragmentLoaded(result: BaseRequest<Fragment>)

    /**
     * Receives a nullable container and returns the WebBinding named in the class's type argument.
     */
    override external fun oooO0ooo(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WebBinding



    /**
     * Only calls through to the superclass and adds no cleanup of its own.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // Registers the native implementations of this class
        init {
            NativeRegistry.classes3Init0(132)
        }

        @JvmField
        val tag: String = StringDecoder.decode(byteArrayOf(), 4)

        // Handles a load result delivered to the fragment
        @JvmStatic
        private external fun dispatchResult(fragment: AbstractWebFragment, status: BaseRequest<*>)
    }
}
