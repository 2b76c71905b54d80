/*
 * Acts as a NotificationBridge whose permission request, enabled-state update and settings lookup
 * are all native methods, so none of their behaviour is visible from Kotlin.
 */
package app.binding.mapper3

import android.content.Context
import android.support.util.I6573
import app.ui.notification.core.NotificationSettings
import app.notify.core.NotificationBridge
import app.util.text.codec.impl.TextDecoder

class NotificationPermissionHelper : NotificationBridge {
    /**
     * Starts null and is never assigned in Kotlin, so any use must come from the native methods.
     */
    private var context: Context? = null
    companion object {
        init { I6573.classes3Init0(1726) }
        private val tag = TextDecoder.decode(byteArrayOf(), 253)
    }
    override external fun requestNotificationPermission()
    override external fun ooOo0oo0(context: Context, enabled: Boolean)
    override external fun oO0Ooo(): NotificationSettings?
}
