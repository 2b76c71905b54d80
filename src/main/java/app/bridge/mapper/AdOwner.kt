/*
 * Pairs an activity and an optional SDK tab with native-implemented members. The companion's
 * public build and fragment forward straight to private external functions: a caller goes from
 * parameters to a VideoHolder, then from that holder to a Fragment.
 */
package app.bridge.mapper

import android.support.util.I6573
import ads.settings.model.entity.TabConfig
import androidx.fragment.app.Fragment
import app.base.lifecycle.BaseActivity2
import app.ui.video.ParamHolder
import app.ui.video.VideoHolder
import io.reactivex.rxjava3.core.Observable

class AdOwner(
    private val activity: BaseActivity2,
    private val tab: TabConfig.SdkTab?
) {

    external fun oo0ooOoo(): Observable<Fragment>

    companion object {
        // Registers the native bodies of the external members of this class.
        init {
            I6573.classes3Init0(262)
        }

        @JvmStatic
        private external fun O000(params: ParamHolder?, owner: AdOwner?, tab: TabConfig.SdkTab?): VideoHolder

        @JvmStatic
        private external fun oO0OO(holder: VideoHolder?): Fragment

        // JvmStatic lets Java call this as a static method on AdOwner. It adds nothing beyond the
        // external call.
        @JvmStatic
        fun build(params: ParamHolder?, owner: AdOwner?, tab: TabConfig.SdkTab?): VideoHolder =
            O000(params, owner, tab)

        @JvmStatic
        fun fragment(holder: VideoHolder?): Fragment = oO0OO(holder)
    }
}
