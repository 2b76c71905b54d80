/*
 * A fragment bound to FragmentContainerBinding with an AnimationViewModel, acting as the
 * ShopBridge implementation. Each behaviour is marked external, so its lifecycle hooks, data
 * loading, observer registration, adapter lookup, login check and progress updates all run in
 * native code reached through JNI. Observers are passed in as Consumer2 callbacks for a count and
 * for loading, visibility and error flags. The companion initializer and TAG are set once, when
 * the class is first loaded.
 */
package app.binding5

import android.os.Bundle
import android.support.util.I6573
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import app.anim.progress.viewmodel.AnimationViewModel
import app.base.ui.BaseBindingFragment
import app.binding.layouts.FragmentContainerBinding
import app.callback.Consumer2
import app.ui.main.store.bridge.ShopBridge
import app.ui.dialog3.AbstractViewFragment
import com.text.codec.strings.StringDecoder

class MainFragment :
    BaseBindingFragment<FragmentContainerBinding, AnimationViewModel>(),
    ShopBridge {

    /**
     * Built enabled, so once registered with a dispatcher it takes every back press; it is inner
     * so its native handler can reach this fragment.
     */
    inner class BackCallback : OnBackPressedCallback(true) {
        override external fun handleOnBackPressed()
    }

    private external fun refreshState()

    override external fun onViewCreated(view: View, savedInstanceState: Bundle?)

    override external fun loadData()

    override external fun getHostActivity(): FragmentActivity

    override external fun observeCount(callback: Consumer2<Int>)

    override external fun observeLoading(callback: Consumer2<Boolean>)

    /**
     * Both legacy arrays are deprecated but still overridden, because ShopBridge declares them.
     */
    @Deprecated("feature/ovstore_v1.0.8.2\u5206\u652f\u5f00\u59cb\u5f03\u7528")
    override val legacyTags: Array<String>
        external get
    @Deprecated("feature/ovstore_v1.0.8.2\u5206\u652f\u5f00\u59cb\u5f03\u7528")
    override val legacyIds: Array<String>
        external get

    override val title: String
        external get

    override val itemCount: Int
        external get

    override external fun observeVisible(callback: Consumer2<Boolean>)

    override external fun getHeaderAdapter(): AbstractViewFragment

    override external fun getAdapter(): AbstractViewFragment

    override external fun observeError(callback: Consumer2<Boolean>)

    override external fun checkLogin(activity: FragmentActivity?, callback: Consumer2<Boolean>)

    override external fun updateProgress(progress: Long, max: Long)

    override external fun refresh()

    override external fun onDestroy()

    private external fun setSelectedIndex(index: Int)

    companion object {

        // Runs before TAG is assigned, because companion initializers execute in declaration
        // order.
        init {
            I6573.classes3Init0(787)
        }

        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 118)

        @JvmStatic
        private external fun onIndexChanged(fragment: MainFragment, index: Int?)

    }
}
