/*
 * Groups the identifiers and builders for one notification. The companion decodes the log tag with
 * one decoder and the channel id and name with another, once when the class loads, and fixes the
 * notification id. The builders take an optional PendingIntent and a ContentItem and return
 * RemoteViews; buildViewsAsync suspends, while buildViews does not.
 */
package app.notification.widget

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews

import com.text.codec.StringDecoder

import app.binding.mapper.logging.LogManager

import app.text.cipher.StringDecoder as CipherStringDecoder

import app.ui.model.ContentItem

class NotificationWidget {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 209)
        /**
         * As a const, Kotlin callers get this value inlined at compile time.
         */
        const val NOTIFICATION_ID = 33841
        @JvmField
        val CHANNEL_ID: String = CipherStringDecoder.decode(byteArrayOf(), 111)
        @JvmField
        val CHANNEL_NAME: String = CipherStringDecoder.decode(byteArrayOf(), 77)
    }

    private val context: Context get() = TODO()


    suspend fun buildNotification(): Notification {
        TODO()
    }


    private fun versionedContent(): LogManager.DownloadManager2 {
        TODO()
    }


    private suspend fun buildViewsAsync(
        wallpaperUrl: PendingIntent?,
        value: ContentItem
    ): RemoteViews {
        TODO()
    }


    private fun buildViews(
        launchRes: PendingIntent?,
        currentContent: ContentItem
    ): RemoteViews {
        TODO()
    }


}
