/*
 * Declares three calls: one asking for notification permission, one taking a context and an
 * enabled flag, and one returning settings or null.
 */
package app.notify.core

import android.content.Context
import app.ui.notification.core.NotificationSettings

/** The notification permission and settings, as app.binding.mapper3.NotificationPermissionHelper implements them. */
interface NotificationBridge {
    fun requestNotificationPermission()

    fun ooOo0oo0(context: Context, enabled: Boolean)

    fun oO0Ooo(): NotificationSettings?
}
