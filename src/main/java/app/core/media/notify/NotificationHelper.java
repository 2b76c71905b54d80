/*
 * Keeps one notification per download url, updated in place. Every post uses the url's hashCode as
 * the notification id, so a later call replaces the earlier notification. Titles and large icons
 * are kept per url in two maps that every build reads, so showNotification, saveFile and saveIcon
 * must run before the calls that should show them. All notifications go to one low-importance
 * channel, created in the constructor on Android O and later.
 */
package app.core.media.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** The notification of each download, one per download url: its progress, its end, its failure. */
public final class NotificationHelper {
    /**
     * Used as both the channel id and the visible channel name.
     */
    private static final String CHANNEL = "downloads";
    private static NotificationHelper instance;

    private final Context context;
    private final NotificationManager manager;
    /**
     * Maps url to title. showNotification always sets it; saveFile sets it only when absent.
     */
    private final Map<String, String> titles = new HashMap<>();
    /**
     * Maps url to large icon, filled by saveIcon; a url without one gets a null large icon.
     */
    private final Map<String, Bitmap> icons = new HashMap<>();

    private NotificationHelper(Context context) {
        // The application context is kept, so the singleton does not hold on to the activity it
        // was first given.
        this.context = context.getApplicationContext();
        manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26 on; on older versions the builder ignores the
            // channel id.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_LOW));
        }
    }

    /**
     * Synchronized so two threads can't create two instances; only the first call's context is
     * used.
     */
    public static synchronized NotificationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationHelper(context);
        }
        return instance;
    }

    private NotificationCompat.Builder builder(String url, String text, int icon) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(icon)
                .setContentTitle(titles.get(url))
                .setContentText(text)
                .setLargeIcon(icons.get(url));
        return builder;
    }

    private void post(String url, Notification notification) {
        // Same url, same id: for example, progress at 40 and then completion replace one entry
        // rather than adding two.
        manager.notify(url.hashCode(), notification);
    }

    /** Starts the notification of a download: its title, its text, whether it stays and whether its progress is unknown. */
    public void showNotification(String title, String text, String url, int ongoing, int indeterminate) {
        titles.put(url, title);
        // The bar's maximum is 100 and it starts at 0; a non-zero indeterminate makes it an
        // indeterminate bar instead.
        post(url, builder(url, text, android.R.drawable.stat_sys_download)
                .setOngoing(ongoing != 0)
                .setProgress(100, 0, indeterminate != 0)
                .build());
    }

    public void updateProgress(int percent, String url) {
        // The text is the percent with a sign: 40 shows "40%" and a bar at 40 of 100. Ongoing
        // keeps it from being swiped away.
        post(url, builder(url, percent + "%", android.R.drawable.stat_sys_download)
                .setOngoing(true)
                .setProgress(100, percent, false)
                .build());
    }

    public void showCompleted(File file, String url) {
        // Runs first, so a download with no title yet gets the file name in this very
        // notification.
        saveFile(file, url);
        // No progress is set, so the bar disappears; auto-cancel removes the notification when it
        // is tapped.
        post(url, builder(url, file.getName(), android.R.drawable.stat_sys_download_done)
                .setAutoCancel(true)
                .build());
    }

    public void showFailed(String message, String url) {
        post(url, builder(url, message, android.R.drawable.stat_notify_error)
                .setAutoCancel(true)
                .build());
    }

    /** Names the notification of a url after its downloaded file, unless it has a title. */
    public void saveFile(File file, String url) {
        // putIfAbsent keeps a title set by showNotification; only a url without one gets the file
        // name.
        titles.putIfAbsent(url, file.getName());
    }

    /** Tells the state of a download in its notification. */
    public void notifyStatus(String text, String url) {
        // Same icon and auto-cancel as the completed notification, but with free text.
        post(url, builder(url, text, android.R.drawable.stat_sys_download_done)
                .setAutoCancel(true)
                .build());
    }

    /** Shows the app's icon in the notification of its download. */
    public void saveIcon(Bitmap icon, String url) {
        // Takes effect only on the next notification built for this url.
        icons.put(url, icon);
    }
}
