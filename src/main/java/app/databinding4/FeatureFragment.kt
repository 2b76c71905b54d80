/*
 * Declares a fragment on BaseFragment with layout R.layout.zvd that overrides the base hooks for
 * view setup, data loading and view-model lookup.
 */
package app.databinding4

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri

import app.ui.common.base.BaseFragment
import app.ui.viewmodel.BaseViewModel

import com.lemondate.android.R

class FeatureFragment : BaseFragment(R.layout.zvd) {

    override fun setupViews() {
        TODO()
    }

    @SuppressLint("CheckResult")
    override fun loadData() {
        TODO()
    }

    override fun getViewModel(): BaseViewModel? = TODO()

    companion object {

        const val position = 0

        // @JvmStatic lets Java call these companion helpers as static methods. Each helper
        // receives the fragment instance as an explicit parameter.
        @JvmStatic
        fun refreshData(feature: FeatureFragment) {
            TODO()
        }

        @JvmStatic
        fun buildShareUri(
            feature: FeatureFragment,
            context: Context,
            title: String,
            url: String
        ): Uri = TODO()
    }
}
