package app.ui.notification.core

/** The notification settings that NotificationBridge hands out (the type its native getter names). */
class NotificationSettings
