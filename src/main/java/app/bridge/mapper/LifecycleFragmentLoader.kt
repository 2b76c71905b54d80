/*
 * Turns an optional SDK tab, a lifecycle owner and several flags into an Observable of Fragment
 * through external functions whose native bodies the companion registers. FragmentBinder pairs a
 * lifecycle owner with a TabItemHolder and has its own registration. Its static bindFragment
 * forwards a SettingsHolder and a Fragment to a private external.
 */
package app.bridge.mapper

import android.support.util.I6573
import ads.settings.model.entity.AdSdkConfig
import ads.settings.model.entity.TabConfig
import ads.settings.model.entity.TabItemHolder
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.ui.fragment.SettingsHolder
import io.reactivex.rxjava3.core.Observable

/**
 * preload and reuse default to false, but without JvmOverloads Java callers must pass all six
 * arguments.
 */
class LifecycleFragmentLoader(
    private val tab:       TabConfig.SdkTab?,
    private val owner:     LifecycleOwner,
    private val cached:    Boolean,
    private val keepAlive: Boolean,
    private val preload:   Boolean = false,
    private val reuse:     Boolean = false
) {

    private external fun O000(sdkConfig: AdSdkConfig, cached: Boolean): Observable<Fragment>

    external fun o0o0OO0(): Observable<Fragment>

    external fun oO0OO(): Boolean

    external fun oO0Ooo(): Boolean

    external fun oo0ooOoo(): AdSdkConfig

    external fun ooOo0000(): Boolean

    external fun ooOo0oo0(): LifecycleOwner

    external fun ooooo000(): Boolean

    class FragmentBinder(
        private val owner:     LifecycleOwner,
        private val item:      TabItemHolder,
        private val keepAlive: Boolean
    ) {

        external fun oO0Ooo(): LifecycleOwner

        external fun oo0ooOoo(): Observable<Fragment>

        companion object {
            // Registers the native bodies of the external members of this class.
            init {
                // This is separate from the outer class's registration and runs when
                // FragmentBinder itself is initialized, so using only the outer class does not
                // register these members.
                I6573.classes3Init0(553)
            }

            @JvmStatic
            private external fun O000(holder: SettingsHolder?, fragment: Fragment?): Fragment

            @JvmStatic
            fun bindFragment(holder: SettingsHolder?, fragment: Fragment?): Fragment =
                O000(holder, fragment)
        }
    }

    companion object {
        // Registers the native bodies of the external members of this class.
        init {
            I6573.classes3Init0(162)
        }
    }
}
