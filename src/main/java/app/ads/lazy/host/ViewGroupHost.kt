/*
 * Supplies an Activity through ActivityProvider from a wrapped ViewGroup; how it is found happens
 * natively.
 */
package app.ads.lazy.host

import android.app.Activity
import android.support.util.I6573
import android.view.ViewGroup

class ViewGroupHost(@JvmField val container: ViewGroup) : ActivityProvider {

    companion object {

        init {
            I6573.classesInit0(156)
        }

    }

    external override fun getActivity(): Activity

}
