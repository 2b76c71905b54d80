package com.dorroro.map

import android.support.util.I6573
import app.permission.request.PermissionCallback

/**
 * Permission callback for [MapActivity].
 *
 * @property activity the [MapActivity] used for implementing results.
 */
class MapActivityPermissionCallback(private val activity: MapActivity) : PermissionCallback {
    external override fun oO0Ooo(permissions: List<String>, allGranted: Boolean)

    external override fun ooOo0oo0(permissions: List<String>, allGranted: Boolean)

    companion object {
        init {
            I6573.classesInit0(80)
        }
    }
}
