/*
 * A data-binding fragment that hosts the settings screen, with a FragmentSettingBinding inflated
 * by oooO0ooo. Its logic sits in external (JNI) methods, and the Kotlin side holds a lazily built
 * IntFragmentObservable, an optional TaskScheduler handle and a view map, and chains onDestroyView
 * to oooOoo0o. The companion's statics take the fragment as an argument, so they act on an
 * instance without being members of it.
 */
package app.settings.fragment

import android.os.Bundle
import android.support.util.I6573
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.ui.dialog3.IntFragmentObservable
import app.base.lifecycle.BaseDataBindingFragment
import app.scheduler.TaskScheduler
import app.callback.StateSnapshot
import ui.overlay.model.TaggedValue
import app.open.settings.databinding.FragmentSettingBinding
import io.reactivex.rxjava3.core.Observable

class SettingHostFragment : BaseDataBindingFragment<FragmentSettingBinding>() {

    /**
     * Built by o0oOo0Oo on first access and then cached; Kotlin's default lazy is synchronized, so
     * concurrent first reads still yield one instance.
     */
    private val presenter: IntFragmentObservable by lazy { o0oOo0Oo() }
    /**
     * Null until a handle is assigned, so every reader has to cope with the unset case.
     */
    private var store: TaskScheduler.TaskHandle? = null

    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    override external fun oooO0ooo(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingBinding

    private external fun o00O0Oo0()

    private external fun o0OOoooO()

    private external fun oOooOO0o()

    private external fun o0oOo0Oo(): IntFragmentObservable

    override external fun onActivityCreated(savedInstanceState: Bundle?)

    external fun o0Oo0oO(manager: FragmentManager): Observable<Int>

    override external fun o0oO0Oo0(id: Int): View?

    override fun onDestroyView() {
        super.onDestroyView()
        oooOoo0o()
    }

    override external fun oooOoo0o()

    companion object {
        // Native class initialisation
        init {
            I6573.classes3Init0(1457)
            I6573.classes3Init0(1502)
        }

        @JvmStatic
        external fun oO0Ooo(): SettingHostFragment

        @JvmStatic
        private external fun o000o00o(fragment: SettingHostFragment, value: TaggedValue<*>)

        @JvmStatic
        private external fun o0O0OoO(fragment: SettingHostFragment)

        @JvmStatic
        private external fun ooO0oO(fragment: SettingHostFragment, snapshot: StateSnapshot<*>)
    }
}
