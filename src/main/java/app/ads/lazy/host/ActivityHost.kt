/*
 * Supplies an Activity through ActivityProvider from the wrapped Activity field; the lookup runs
 * natively.
 */
package app.ads.lazy.host

import android.app.Activity
import android.support.util.I6573

class ActivityHost(@JvmField val activity: Activity) : ActivityProvider {

    companion object {

        init {
            I6573.classesInit0(74)
        }

    }

    external override fun getActivity(): Activity

}
