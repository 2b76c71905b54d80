/*
 * Serves as a dialog fragment on a ViewCacheBinding that keeps views keyed by Int id. Its view
 * creation, pause, resume and per-id view lookup are native. On view destruction the native
 * routine oooOoo0o runs after the superclass has finished its own teardown.
 */
package app.ui.cache.fragment

import android.os.Bundle
import android.support.util.I6573
import android.view.View
import app.base.ui.BaseBindingDialogFragment
import app.ui.cache.binding.ViewCacheBinding
import app.util.text.codec.impl.TextDecoder
import com.guard.runtime.text.StringDecoder

class ViewCacheFragment : BaseBindingDialogFragment<ViewCacheBinding>() {
    /**
     * Starts false and is changed only by native code.
     */
    private var hasLoaded = false

    /**
     * Exposed as a plain Java field; LinkedHashMap keeps entries in insertion order.
     */
    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    companion object {
        init { I6573.classes3Init0(584) }

        private val TAG = TextDecoder.decode(byteArrayOf(), 18)

        @JvmField
        val ARG_KEY = StringDecoder.decode(byteArrayOf(), 129)

        // Static to Java callers but private, so only this class can call it, with a nullable id.
        @JvmStatic
        private external fun o0O000(fragment: ViewCacheFragment, selectedId: Long?)
    }

    external fun o00Oo0oo(): Int

    external fun o0OoO00O(): Int

    override external fun onViewCreated(view: View, savedInstanceState: Bundle?)

    override external fun onPause()

    override external fun onResume()

    external fun oooOoo0o()

    external fun o0oO0Oo0(viewId: Int): View?

    override fun onDestroyView() {
        // Superclass teardown runs first, then the native routine, so that routine sees the view
        // already destroyed.
        super.onDestroyView()
        oooOoo0o()
    }

}
