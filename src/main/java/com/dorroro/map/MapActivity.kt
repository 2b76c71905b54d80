/*
 * Runs a layout-bound screen that receives location updates and provider changes through
 * LocationWatcher.LocationCallback, with nearly all behaviour in external methods. The view model
 * getter and view setup both forward to external methods. Three helpers are built lazily on first
 * access: two ToggleListAdapters and a LocationWatcher wired to a MapActivityPermissionCallback.
 */
package com.dorroro.map

import android.location.Location
import android.os.Bundle
import android.support.util.I6573
import app.city.entity.City
import app.main.city.ui.ApiCache
import app.city.ui.ToggleListAdapter
import app.location.provider.LocationWatcher
import app.ui.base.BaseActivity
import app.ui.viewmodel.BaseViewModel
import androidx.databinding.ViewDataBinding
import com.lemondate.android.R

/**
 * Activity showing [R.layout.oo_] that receives location updates.
 *
 * @see LocationWatcher.LocationCallback Interface for receiving location updates.
 * @see BaseActivity For the base class providing common activity functionality.
 */
class MapActivity : BaseActivity<ViewDataBinding, BaseViewModel>(R.layout.oo_), LocationWatcher.LocationCallback {

    /**
     * Because this is lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: ApiCache

    external fun O000(): BaseViewModel

    override fun getViewModel(): BaseViewModel = O000()

    /**
     * The base class setup hook passes the saved state straight to ooOo0000, and that state is
     * null on a first launch.
     */
    override fun setupViews(savedInstanceState: Bundle?) = ooOo0000(savedInstanceState)

    @JvmField
    val adapter: Lazy<ToggleListAdapter> = lazy { ToggleListAdapter() }
    /**
     * The lazy block captures this, so the watcher and its permission callback are only built once
     * the activity exists and something first reads the value.
     */
    @JvmField
    val permissionHelper: Lazy<LocationWatcher> = lazy { LocationWatcher(this, MapActivityPermissionCallback(this)) }
    @JvmField
    val mapOverlay: Lazy<ToggleListAdapter> = lazy { ToggleListAdapter() }

    companion object {
        init {
            I6573.classesInit0(198)
        }

        const val INITIAL_STATE: Int = 0
    }

    override external fun oO0OO()

    external fun ooOo0000(savedInstanceState: Bundle?)

    external fun oOoooOO0()

    override external fun onLocationChanged(location: Location?)

    override external fun onProviderEnabled(provider: String)

    override external fun onProviderDisabled(provider: String)

    override external fun oOOoo0OO()

    override external fun o0o0OO0(): Boolean?

    override external fun ooooo000()

    external fun oOOOo0Oo(city: City)

    external fun o000Oooo(): ToggleListAdapter

    external fun ooOO0Oo(): ToggleListAdapter

    external fun oOooOOOO(): LocationWatcher
}
