/*
 * Groups launcher-shortcut work in a singleton: adding launcher, pinned and dynamic shortcuts,
 * pushing or pin-requesting a ShortcutInfo, querying existing shortcuts and registering a receiver
 * on an Application. Because its fields belong to the object, their state is shared across the
 * whole process.
 */
package app.shortcut

import android.annotation.SuppressLint
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.graphics.drawable.Icon

import com.main.share.receiver.ShareReceiver

import java.util.concurrent.atomic.AtomicBoolean

object ShortcutHelper {

    /**
     * Nullable and unset until assigned.
     */
    private var application: Application? = null

    /**
     * This mutable value is held on the singleton, so a change made by one caller is seen by every
     * other caller.
     */
    private var requestCode: Int = 10010

    /**
     * Starts false. Being atomic, it can be read and flipped consistently from several threads.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * The ShareReceiver is built only on first access through shortcutManager. Kotlin's default
     * lazy synchronizes that creation.
     */
    private val shortcutManagerLazy = lazy { ShareReceiver() }

    private val shortcutManager: ShareReceiver get() = shortcutManagerLazy.value

    fun getSdkVersion(): Int = TODO()

    fun isSupported(context: Context): Boolean = TODO()

    fun addLauncherShortcut(
        context: Context,
        id: String,
        icon: Icon?,
        shortcutIcon: String?,
        intent: Intent
    ): Boolean = TODO()

    fun addPinnedShortcut(
        context: Context,
        id: String,
        icon: Icon?,
        text: String,
        intent: Intent,
        callbackIntent: PendingIntent?
    ) : Boolean = TODO()

    fun addDynamicShortcut(
        context: Context,
        id: String,
        text: String,
        icon: Icon?,
        intent: Intent,
    ): Boolean = TODO()

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    fun registerReceiver(application: Application) {
        TODO()
    }

    fun pushShortcut(
        context: Context,
        shortcut: ShortcutInfo,
        callbackIntent: PendingIntent?
    ) {
        TODO()
    }

    fun requestPin(
        context: Context,
        shortcut: ShortcutInfo,
        callbackIntent: PendingIntent?
    ): Boolean = TODO()

    fun hasShortcut(context: Context, id: String): Boolean = TODO()

    fun getShortcuts(context: Context): List<ShortcutInfo> = TODO()

}
