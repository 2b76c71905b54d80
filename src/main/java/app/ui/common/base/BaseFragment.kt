/*
 * Inflates the layout given to Fragment's constructor, then, once the view exists, calls
 * setupViews before loadData, so data always arrives in views that are already set up. Subclasses
 * also name their view model, or null.
 */
package app.ui.common.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.ui.viewmodel.BaseViewModel

/** A fragment that shows [layoutId], then sets up its views and loads its data once the view exists. */
abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    abstract fun setupViews()

    /**
     * Does nothing unless overridden, for pages with no data to load.
     */
    open fun loadData() {}

    abstract fun getViewModel(): BaseViewModel?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        loadData()
    }
}
