/*
 * Ties location listening to a LifecycleOwner: the init block registers the watcher as an
 * observer, so onDestroy arrives when the owner is destroyed. The watcher gets a LocationManager
 * from the shared context and keeps one listener slot plus an optional PermissionCallback.
 */
package app.location.provider

import android.annotation.SuppressLint
import android.location.LocationManager
import androidx.core.location.LocationListenerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.config.holder.ContextHolder
import app.permission.request.PermissionCallback
import app.guard.strings.codec.text.TextDecoder

class LocationWatcher(owner: LifecycleOwner) : DefaultLifecycleObserver {

    /** 定位提供者 */
    val locationManager: LocationManager =
        ContextHolder.getContext().getSystemService(TextDecoder.decode(byteArrayOf(), 181)) as LocationManager

    var listener: LocationCallback? = null

    /**
     * Both lazy properties run their initializer once, on first read, under the default
     * synchronized mode.
     */
    val lazyLocationManagerA by lazy(LocationManagerLambda)

    val lazyLocationManagerB by lazy(LocationCallbackLambda)

    var permissionCallback: PermissionCallback? = null

    /**
     * Delegates to the primary constructor first, so observer registration in init has already
     * happened when the callback is stored.
     */
    constructor(owner: LifecycleOwner, callback: PermissionCallback) : this(owner) {
        permissionCallback = callback
    }

    init {
        owner.lifecycle.addObserver(this)
    }

    /**
     * Location listener.
     */
    interface LocationCallback : LocationListenerCompat

    @SuppressLint("MissingPermission")
    fun registerLocationListener(listener: LocationCallback) {
        TODO()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        TODO()
    }

    fun unregisterLocationListener(listener: LocationCallback) {
        TODO()
    }
}
