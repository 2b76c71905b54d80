/*
 * Another ARouter-routed preference sub-screen with the same shape as MoreCardFragment: external
 * (JNI) preference creation, view lookup and setup, a Kotlin onDestroyView forwarding to oooOoo0o,
 * and a static helper for a switch preference.
 */
package app.settings.fragment.preference.more

import android.os.Bundle
import android.support.util.I6573
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.shield.text.codec.TextDecoder

@Route(path = "/open/fragment/setting/more_lcs")
class MoreLcsFragment() : PreferenceFragmentCompat() {

    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    override external fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?)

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
            I6573.classes3Init0(1036)
            I6573.classes3Init0(1238)
        }

        @JvmStatic
        external fun oO0Ooo(): MoreLcsFragment

        // Computed by TextDecoder when the class is statically initialised and never reassigned.
        @JvmField
        val tag: String = TextDecoder.decodeString(byteArrayOf(), 151)

        @JvmStatic
        private external fun o00oooO(compat: SwitchPreferenceCompat, preference: Preference): Boolean
    }
}
