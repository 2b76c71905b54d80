/*
 * A preference fragment reachable through ARouter at its route that acts as its own preference
 * click listener. Preference creation, click handling, four String-returning helpers and view
 * lookup are external (JNI), and onDestroyView is the only Kotlin body, handing off to oooOoo0o
 * after the superclass finishes.
 */
package app.settings.fragment.preference

import android.os.Bundle
import android.support.util.I6573
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.shield.text.codec.TextDecoder

@Route(path = "/open/fragment/setting")
class SettingFragment() : PreferenceFragmentCompat(), Preference.OnPreferenceClickListener {

    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    override external fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?)

    private external fun o00oooO(): String

    private external fun o0Ooo0Oo(): String

    private external fun o0o00O(): String

    private external fun oOOO0ooO(): String

    override external fun onPreferenceClick(preference: Preference): Boolean

    external fun o0oO0Oo0(id: Int): View?

    override external fun onActivityCreated(savedInstanceState: Bundle?)

    override fun onDestroyView() {
        super.onDestroyView()
        oooOoo0o()
    }

    external fun oooOoo0o()

    companion object {
        // Native class initialisation
        init {
            // These calls run during the class's static initialisation, which completes before the
            // first instance is constructed or any member is called.
            I6573.classes3Init0(1104)
            I6573.classes3Init0(1288)
        }

        @JvmStatic
        external fun oO0Ooo(): SettingFragment

        // Set once by TextDecoder during that same static initialisation and read-only afterwards.
        @JvmField
        val tag: String = TextDecoder.decodeString(byteArrayOf(), 69)

        @JvmStatic
        private external fun o0OoO00O(compat: SwitchPreferenceCompat, preference: Preference): Boolean

        @JvmStatic
        private external fun oOoOo0oo(compat: SwitchPreferenceCompat, preference: Preference): Boolean
    }
}
