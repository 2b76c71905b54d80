/*
 * A preference screen registered with ARouter under its route path that also serves as its own
 * preference click listener, while nearly all of its behaviour lives in external (JNI) methods.
 * Only onDestroyView has a Kotlin body, and the companion's static setup runs before any instance
 * exists.
 */
package app.open.fragment.about

import android.os.Bundle
import android.support.util.I6573
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.settings.fragment.preference.SettingFragment
import app.util.strings.codec.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/fragment/openSetting")
class OpenSettingFragment() : PreferenceFragmentCompat(), Preference.OnPreferenceClickListener {

    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    override external fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?)

    private external fun o0Ooo0Oo(): String

    private external fun o0o00O(): String

    override external fun onPreferenceClick(preference: Preference): Boolean

    external fun o0oO0Oo0(id: Int): View?

    override external fun onActivityCreated(savedInstanceState: Bundle?)

    /**
     * Calls super first, so oooOoo0o runs only after the superclass has torn the view down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        oooOoo0o()
    }

    external fun oooOoo0o()

    companion object {
        // Native class initialisation
        init {
            I6573.classes3Init0(1333)
            I6573.classes3Init0(1889)
        }

        @JvmStatic
        external fun oO0Ooo(): SettingFragment

        @JvmStatic
        private external fun o00Oo0oo(compat: SwitchPreferenceCompat, preference: Preference): Boolean

        @JvmStatic
        private external fun oooo0(compat: SwitchPreferenceCompat, preference: Preference): Boolean

        @JvmField
        val tag: String = StringDecoder.decodeString(byteArrayOf(), 116)
    }
}
