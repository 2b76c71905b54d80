/*
 * Turns download lifecycle events into system notifications. Progress and pause events fill a
 * progress-style builder, while start, completion and install events fill a plain builder with a
 * tap action. Each handler first gathers display data into a NotificationInfo, then copies it into
 * a builder, taking the icon from a cached file or else a default drawable resource. It wraps the
 * resulting RemoteViews in a notification and queues it on a static main-looper handler under the
 * task id. That handler drops, throttles or posts the notification and calls showNotification,
 * which lazily registers the action receiver and creates the channel.
 */
package com.kwad.sdk.core.download.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.strings.decoder.runtime.StringDecoder;
import com.kwad.sdk.DownloadTask;
import com.kwad.sdk.DownloadTaskManager;
import com.kwad.sdk.api.push.KsNotificationCompat;
import com.kwad.sdk.core.AdDownloadCache;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.download.DownloadParams;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.DownloadStateListener;
import com.kwad.sdk.service.ExceptionCollector;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.IconDownloadService;
import com.kwad.sdk.service.api.AppConfigService;
import com.kwad.sdk.utils.PendingIntentUtils;
import com.kwad.sdk.utils.ResourceUtils;
import com.kwad.sdk.utils.ProgressUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.strings.keyed.core.impl.KeyedStringDecoder;
import app.strings.suffix.core.SuffixDecoder;

/**
 * Listener that keeps one notification per download task id, built from task state or from cached
 * DownloadParams.
 */
public final class DownloadNotifier implements DownloadStateListener {
    /**
     * Shared by all instances, keyed by file path or resource name. Weak values let decoded icons
     * be collected, and a cleared entry is simply decoded again on its next lookup.
     */
    private static HashMap<String, WeakReference<Bitmap>> bitmapCache;
    /**
     * Single handler for every instance; the message what is the notification id, so
     * removeMessages(id) touches only that notification's queue.
     */
    private static final Handler mainHandler;
    /**
     * Created and registered on the first showNotification call, and left non-null afterwards so
     * registration happens once.
     */
    private static NotificationActionReceiver notificationReceiver;
    /**
     * Passed with settingLevel into ProgressUtils.calculateProgress. Both are filled from
     * AppConfigService on the first progress, pause or completion event.
     */
    private boolean allowInstallPrompt;
    /**
     * Guards the lazy config load so AppConfigService is queried at most once per notifier
     * instance.
     */
    private boolean settingsLoaded;
    private int settingLevel;

    /**
     * Receives broadcasts from notification actions; each handled action resolves the task from an
     * id extra before acting.
     */
    public static final class NotificationActionReceiver extends BroadcastReceiver {
        /**
         * Does nothing when the id extra is missing or the task is no longer known to
         * DownloadTaskManager.
         */
        private static void cancelDownloadTask(@NonNull Intent intent) {
            DownloadTask task = getTaskFromIntent(intent);
            if (task == null) {
                return;
            }
            DownloadTaskManager.getInstance().cancelTask(task.getId());
        }

        /**
         * Sets the flag that onDownloadProgress and onDownloadPaused check, so a dismissed
         * notification is not reposted by later updates.
         */
        private static void markNotificationRemoved(@NonNull Intent intent) {
            DownloadTask task = getTaskFromIntent(intent);
            if (task == null) {
                return;
            }
            task.setNotificationRemoved(true);
        }

        @Nullable
        private static DownloadTask getTaskFromIntent(Intent intent) {
            // Reads extras without a null check, relying on onReceive to filter them. Because
            // getInt defaults to 0, an id of 0 is treated as absent and never resolved.
            int id = intent.getExtras().getInt(KeyedStringDecoder.decodeString(new byte[]{}, 31), 0);
            if (id == 0) {
                return null;
            }
            return DownloadTaskManager.getInstance().getTask(id);
        }

        @Override // android.content.BroadcastReceiver
        public final void onReceive(Context context, Intent intent) {
            // Null intents and intents without extras are ignored, since getTaskFromIntent
            // dereferences the extras bundle directly.
            if (intent != null) {
                if (intent.getExtras() != null) {
                    String action = intent.getAction();
                    // The constant is on the left of equals, so a null action falls through to the
                    // final do-nothing branch.
                    if (KeyedStringDecoder.decodeString(new byte[]{}, 54).equals(action)) {
                        cancelDownloadTask(intent);
                        return;
                    } else if (StringDecoder.decodeString(new byte[]{}, 232).equals(action)) {
                        markNotificationRemoved(intent);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Runs on the main looper, so every post, cancel and throttle decision for these notifications
     * happens on the main thread in message order.
     */
    public static final class NotificationHandler extends Handler {
        /**
         * Time of the last real post per notification id; it drives the throttle.
         */
        private final SparseArray<Long> lastPostTimes = new SparseArray<>();

        public NotificationHandler() {
            super(Looper.getMainLooper());
        }

        @Override // android.os.Handler
        public final void handleMessage(Message message) {
            // arg1 == 1 bypasses the throttle. arg2 selects the mode: 1 cancels the existing
            // notification before posting, 2 posts even when DownloadTaskManager has no task for
            // the id, and 0 is a plain update.
            boolean immediate = message.arg1 == 1;
            int updateMode = message.arg2;
            boolean cancelFirst = updateMode == 1;
            boolean keepWithoutTask = updateMode == 2;
            Long lastPostTime = this.lastPostTimes.get(message.what);
            NotificationManager systemService = (NotificationManager) DownloadTaskManager.getInstance().getContext().getSystemService(KeyedStringDecoder.decodeString(new byte[]{}, 175));
            if (systemService == null) {
                return;
            }
            // Outside mode 2, a missing task means the download is gone. Its queued updates are
            // dropped and its notification withdrawn, so a late progress message cannot bring it
            // back.
            if (DownloadTaskManager.getInstance().getTask(message.what) == null && !keepWithoutTask) {
                removeMessages(message.what);
                systemService.cancel(message.what);
                return;
            }
            // Throttle updates of the same notification to one per 110 ms
            if (!immediate && lastPostTime != null && System.currentTimeMillis() - lastPostTime.longValue() < 110) {
                // Example: the last post was at 1000 ms and this message arrives at 1040 ms. 40 <
                // 110, so a copy is re-sent with delay 1000 + 110 - 1040 = 70 ms. A copy is needed
                // because the looper recycles the original once handleMessage returns.
                sendMessageDelayed(Message.obtain(message), (lastPostTime.longValue() + 110) - System.currentTimeMillis());
                return;
            }
            // Used for completion, so the finished notice is posted as a new notification rather
            // than as an in-place update of the progress one.
            if (cancelFirst) {
                systemService.cancel(message.what);
            }
            DownloadNotifier.showNotification(message.what, (Notification) message.obj);
            // Recorded only after an actual post, so throttled retries measure from the last
            // notification the user really saw.
            this.lastPostTimes.put(message.what, Long.valueOf(System.currentTimeMillis()));
        }
    }

    /**
     * Snapshot of the text, icon and progress shown in one notification, created only through
     * ofTask or ofParams. Fields the source cannot supply stay null, or 0 and false.
     */
    public static final class NotificationInfo {
        /**
         * Drawable resource name used when no cached icon file exists or applying it fails.
         */
        private static String defaultIcon = StringDecoder.decodeString(new byte[]{}, 55);
        private String downloadedSizeText;
        private String totalSizeText;
        private String installText;
        private File iconFile = null;
        private String statusText;
        private String name;
        private int progress;
        private boolean paused = false;

        private NotificationInfo() {
        }

        public static String getDefaultIcon() {
            return defaultIcon;
        }

        /**
         * Name and icon are filled only when the task's tag is DownloadParams. Progress comes from
         * ProgressUtils using the config flags, and the downloaded-size text is derived from that
         * percentage rather than from the raw so-far bytes.
         */
        private static NotificationInfo createFromTask(DownloadTask downloadTask, String statusText, String installText, boolean allowInstallPrompt, int settingLevel) {
            NotificationInfo notificationInfo = new NotificationInfo();
            Object tag = downloadTask.getTag();
            if (tag instanceof DownloadParams) {
                DownloadParams downloadParams = (DownloadParams) tag;
                // Uses the icon only if its cached file already exists on disk; onDownloadCreated
                // starts the download that fills this cache.
                File iconFile = ServiceProvider.get(IconDownloadService.class).getCachedFile(downloadParams.mAppIcon);
                if (iconFile != null && iconFile.exists()) {
                    notificationInfo.iconFile = iconFile;
                }
                notificationInfo.name = downloadParams.mAppName;
            }
            notificationInfo.paused = downloadTask.isPaused();
            notificationInfo.statusText = statusText;
            notificationInfo.installText = installText;
            notificationInfo.totalSizeText = DownloadNotifier.formatSize(downloadTask.getSmallFileTotalBytes());
            notificationInfo.progress = ProgressUtils.calculateProgress(downloadTask.getSmallFileSoFarBytes(), downloadTask.getSmallFileTotalBytes(), allowInstallPrompt, settingLevel);
            double ratio = notificationInfo.progress * 1.0d;
            // Example: progress 50 and 20,000,000 total bytes give (long)(50.0 / 100 * 20,000,000)
            // = 10,000,000 bytes. That is formatted, joined with a decoded separator, and followed
            // by the formatted total.
            notificationInfo.downloadedSizeText = DownloadNotifier.formatSize((long) (ratio / 100.0d * downloadTask.getSmallFileTotalBytes())) + StringDecoder.decodeString(new byte[]{}, 28) + DownloadNotifier.formatSize(downloadTask.getSmallFileTotalBytes());
            return notificationInfo;
        }

        /**
         * Entry point for task-based info, used by the progress, pause and completion handlers.
         */
        public static NotificationInfo ofTask(DownloadTask downloadTask, String statusText, String installText, boolean allowInstallPrompt, int settingLevel) {
            return createFromTask(downloadTask, statusText, installText, allowInstallPrompt, settingLevel);
        }

        public final String getDownloadedSizeText() {
            return this.downloadedSizeText;
        }

        public final String getTotalSizeText() {
            return this.totalSizeText;
        }

        public final String getStatusText() {
            return this.statusText;
        }

        public final File getIconFile() {
            return this.iconFile;
        }

        /**
         * Surrounds the integer progress with a decoded prefix and suffix.
         */
        public final String getProgressText() {
            StringBuilder sb = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 189));
            sb.append(this.progress);
            return SuffixDecoder.appendDecoded(new byte[]{-11}, 74, sb);
        }

        public final String getInstallText() {
            return this.installText;
        }

        /**
         * Never returns null, because builders are filled before a name may be known.
         */
        public final String getName() {
            String str = this.name;
            return str == null ? "" : str;
        }

        public final int getProgress() {
            return this.progress;
        }

        public final boolean isPaused() {
            return this.paused;
        }

        /**
         * Entry point for params-based info, used when only cached DownloadParams are at hand.
         * Progress stays 0, paused stays false and the downloaded-size text stays null.
         */
        public static NotificationInfo ofParams(DownloadParams downloadParams, String statusText, String installText) {
            return createFromParams(downloadParams, statusText, installText);
        }

        private static NotificationInfo createFromParams(DownloadParams downloadParams, String statusText, String installText) {
            NotificationInfo notificationInfo = new NotificationInfo();
            notificationInfo.name = downloadParams.mAppName;
            // An empty icon URL skips the cache lookup entirely, leaving iconFile null so the
            // default resource is used.
            if (!TextUtils.isEmpty(downloadParams.mAppIcon)) {
                File iconFile = ServiceProvider.get(IconDownloadService.class).getCachedFile(downloadParams.mAppIcon);
                if (iconFile != null && iconFile.exists()) {
                    notificationInfo.iconFile = iconFile;
                }
            }
            notificationInfo.statusText = statusText;
            // Total size comes from mAppSize, which buildParams sets from the task's total bytes.
            notificationInfo.totalSizeText = DownloadNotifier.formatSize(downloadParams.mAppSize);
            notificationInfo.installText = installText;
            return notificationInfo;
        }
    }

    /**
     * Returns the cached bitmap for this absolute path unless its reference was cleared or the
     * bitmap recycled. decodeFile returns null on failure, and that null is cached in a
     * WeakReference that reads as empty, so the decode is retried on the next call.
     */
    private static Bitmap loadFileBitmap(File file) {
        Bitmap bitmap;
        String absolutePath = file.getAbsolutePath();
        WeakReference<Bitmap> weakReference = bitmapCache.get(absolutePath);
        if (weakReference != null) {
            bitmap = weakReference.get();
        } else {
            bitmap = null;
        }
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = BitmapFactory.decodeFile(absolutePath);
            bitmapCache.put(absolutePath, new WeakReference<>(bitmap));
        }
        return bitmap;
    }

    /**
     * Same caching as loadFileBitmap, but keyed by resource name in the same map and decoded from
     * the drawable id that ResourceUtils resolves.
     */
    private static Bitmap loadResourceBitmap(Context context, String name) {
        Bitmap bitmap;
        WeakReference<Bitmap> weakReference = bitmapCache.get(name);
        if (weakReference != null) {
            bitmap = weakReference.get();
        } else {
            bitmap = null;
        }
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = BitmapFactory.decodeResource(ResourceUtils.getResources(context), ResourceUtils.getDrawableId(context, name));
            bitmapCache.put(name, new WeakReference<>(bitmap));
        }
        return bitmap;
    }

    /**
     * The static field makes registration idempotent; both action strings are added to one filter.
     */
    private static void registerReceiver2() {
        if (notificationReceiver != null) {
            return;
        }
        notificationReceiver = new NotificationActionReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(KeyedStringDecoder.decodeString(new byte[]{}, 187));
        intentFilter.addAction(KeyedStringDecoder.decodeString(new byte[]{}, 5));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 and later accept an export flag for runtime receivers; 2 is
            // Context.RECEIVER_EXPORTED.
            ServiceProvider.getContext().registerReceiver(notificationReceiver, intentFilter, 2);
        } else {
            ServiceProvider.getContext().registerReceiver(notificationReceiver, intentFilter);
        }
    }

    /**
     * Called by NotificationHandler on the main thread. The channel is created on every call on
     * Android 8 and later, where recreating an existing channel id does not reset user changes.
     * Exceptions from channel creation or notify are logged and swallowed.
     */
    public static void showNotification(int id, Notification notification) {
        registerReceiver2();
        NotificationManager notificationManager = (NotificationManager) ServiceProvider.getContext().getSystemService(KeyedStringDecoder.decodeString(new byte[]{}, 149));
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT; lights, vibration, sound
                // and badge are switched off below.
                NotificationChannel notificationChannel = new NotificationChannel(KeyedStringDecoder.decodeString(new byte[]{}, 165), KeyedStringDecoder.decodeString(new byte[]{}, 49), 3);
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationChannel.setSound(null, null);
                notificationChannel.setShowBadge(false);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            notificationManager.notify(id, notification);
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        }
    }

    /**
     * Uses decimal megabytes: 2,500,000 bytes gives 2.5f, which is passed to the decoded format
     * pattern.
     */
    @SuppressLint({"DefaultLocale"})
    private static String formatSizeMb(long bytes) {
        return String.format(KeyedStringDecoder.decodeString(new byte[]{}, 100), Float.valueOf(bytes / 1000.0f / 1000.0f));
    }

    static {
        // Set up in the static initializer so loadFileBitmap and loadResourceBitmap never see a
        // null map and the handler exists before any instance posts.
        if (bitmapCache == null) {
            bitmapCache = new HashMap<>();
        }
        mainHandler = new NotificationHandler();
    }

    public DownloadNotifier() {
        this.allowInstallPrompt = false;
        this.settingLevel = 0;
        this.settingsLoaded = false;
    }

    public static String formatSize(long bytes) {
        return formatSizeMb(bytes);
    }

    /**
     * Returns null for a null task. It reuses and mutates the task's DownloadParams tag when
     * present; otherwise it fills a fresh DownloadParams whose other fields keep their defaults.
     */
    private static DownloadParams buildParams(DownloadTask downloadTask) {
        DownloadParams downloadParams;
        if (downloadTask == null) {
            return null;
        }
        Object tag = downloadTask.getTag();
        if (tag instanceof DownloadParams) {
            downloadParams = (DownloadParams) tag;
        } else {
            downloadParams = new DownloadParams();
        }
        downloadParams.mAppSize = downloadTask.getSmallFileTotalBytes();
        downloadParams.mTaskId = downloadTask.getId();
        downloadParams.filePath = downloadTask.getTargetFilePath();
        return downloadParams;
    }

    /**
     * Consumes params cached under key and also removes any entry under the same file path, which
     * onDownloadCompleted may have stored. Mode 2 posts the notification even if the manager has
     * no task for that id. Tapping opens the app by package name.
     */
    @Override // com.kwad.sdk.DownloadStateListener
    public final void onDownloadStarted(String key) {
        Context context = ServiceProvider.getContext();
        DownloadParams params = AdDownloadCache.getInstance().getParams(key);
        AdDownloadCache.getInstance().removeParams(key);
        if (context != null && params != null) {
            AdDownloadCache.getInstance().removeParams(params.filePath);
            NotificationInfo ofParams = NotificationInfo.ofParams(params, StringDecoder.decodeString(new byte[]{}, 158), StringDecoder.decodeString(new byte[]{}, 79));
            NotificationBuilder builder = NotificationBuilder.create(context);
            if (builder == null) {
                return;
            }
            updateBuilder(context, builder, ofParams);
            buildNotification(context, builder.build(), false, false, PendingIntentUtils.createPackageIntent(context, params.mPkgname, params.mTaskId), params.mTaskId, 1, 2);
        }
    }

    @Override // com.kwad.sdk.DownloadStateListener
    public final void onDownloadCancelled(int notificationId) {
        Context context = ServiceProvider.getContext();
        if (context == null) {
            return;
        }
        ((NotificationManager) context.getSystemService(KeyedStringDecoder.decodeString(new byte[]{}, 202))).cancel(notificationId);
    }

    /**
     * Looks up and removes the params that onDownloadCompleted stored under the file path; with
     * none cached, no notification is shown. The ad template, when found, is tagged with a decoded
     * install source. Tapping starts the install.
     */
    @Override // com.kwad.sdk.DownloadStateListener
    public final void onInstallStarted(File file) {
        Context context = ServiceProvider.getContext();
        if (context == null) {
            return;
        }
        DownloadParams params = AdDownloadCache.getInstance().getParams(file.getAbsolutePath());
        AdDownloadCache.getInstance().removeParams(file.getAbsolutePath());
        if (params == null) {
            return;
        }
        AdTemplate adTemplate = AdDownloadCache.getInstance().getAdTemplate(params.mDownloadid);
        if (adTemplate != null) {
            adTemplate.installFrom = StringDecoder.decodeString(new byte[]{}, 162);
        }
        NotificationInfo ofParams = NotificationInfo.ofParams(params, KeyedStringDecoder.decodeString(new byte[]{}, 107), StringDecoder.decodeString(new byte[]{}, 103));
        NotificationBuilder builder = NotificationBuilder.create(context);
        if (builder == null) {
            return;
        }
        updateBuilder(context, builder, ofParams);
        buildNotification(context, builder.build(), false, false, PendingIntentUtils.createInstallIntent(context, file, params.mTaskId, params.requestInstallPermission), params.mTaskId, 1, 2);
    }

    @Override // com.kwad.sdk.DownloadStateListener
    public final void onDownloadCreated(DownloadTask downloadTask) {
        String appIcon;
        Object tag = downloadTask.getTag();
        if (tag instanceof DownloadParams) {
            appIcon = ((DownloadParams) tag).mAppIcon;
        } else {
            appIcon = null;
        }
        if (TextUtils.isEmpty(appIcon)) {
            return;
        }
        File iconFile = ServiceProvider.get(IconDownloadService.class).getCachedFile(appIcon);
        if (iconFile == null || !iconFile.exists()) {
            ServiceProvider.get(IconDownloadService.class).download(true, appIcon, "", "");
        }
    }

    @Override // com.kwad.sdk.DownloadStateListener
    public final void onDownloadProgress(DownloadTask downloadTask) {
        Context context = ServiceProvider.getContext();
        if (context == null) {
            return;
        }
        if (downloadTask.isNotificationRemoved()) {
            return;
        }
        String status = (downloadTask.getSmallFileSoFarBytes() <= 0 || downloadTask.getSmallFileTotalBytes() <= 0) ? StringDecoder.decodeString(new byte[]{}, 23) : StringDecoder.decodeString(new byte[]{}, 215);
        if (!this.settingsLoaded) {
            this.settingsLoaded = true;
            this.allowInstallPrompt = ServiceProvider.get(AppConfigService.class).isInstallPromptAllowed();
            this.settingLevel = ServiceProvider.get(AppConfigService.class).getSettingLevel();
        }
        Logger2.d(KeyedStringDecoder.decodeString(new byte[]{}, 203), KeyedStringDecoder.decodeString(new byte[]{}, 62));
        NotificationInfo ofTask = NotificationInfo.ofTask(downloadTask, status, null, this.allowInstallPrompt, this.settingLevel);
        ProgressNotificationBuilder progressBuilder = ProgressNotificationBuilder.create(context, downloadTask.getId(), downloadTask.downloadEnablePause);
        if (progressBuilder == null) {
            return;
        }
        updateProgressBuilder(context, progressBuilder, ofTask);
        // Mode 1 on completion cancels the progress notification before this post; otherwise the
        // update goes through the 110 ms throttle.
        buildNotification(context, progressBuilder.build(), false, true, null, downloadTask.getId(), 1, downloadTask.isCompleted() ? 1 : 0);
    }

    @Override // com.kwad.sdk.DownloadStateListener
    public final void onDownloadCompleted(DownloadTask downloadTask) {
        Context context = ServiceProvider.getContext();
        if (context == null) {
            return;
        }
        DownloadParams params = buildParams(downloadTask);
        if (params == null) {
            return;
        }
        NotificationBuilder builder = NotificationBuilder.create(context);
        if (builder == null) {
            return;
        }
        if (!this.settingsLoaded) {
            this.settingsLoaded = true;
            this.allowInstallPrompt = ServiceProvider.get(AppConfigService.class).isInstallPromptAllowed();
            this.settingLevel = ServiceProvider.get(AppConfigService.class).getSettingLevel();
        }
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 219), StringDecoder.decodeString(new byte[]{}, 230));
        updateBuilder(context, builder, NotificationInfo.ofTask(downloadTask, StringDecoder.decodeString(new byte[]{}, 135), StringDecoder.decodeString(new byte[]{}, 121), this.allowInstallPrompt, this.settingLevel));
        AdDownloadCache.getInstance().putParams(downloadTask.getTargetFilePath(), params);
        AdDownloadCache.getInstance().putParams(params.mPkgname, params);
        PendingIntent installIntent = PendingIntentUtils.createInstallIntent(context, new File(downloadTask.getTargetFilePath()), params.mTaskId, params.requestInstallPermission);
        buildNotification(context, builder.build(), false, false, installIntent, downloadTask.getId(), 1, 1);
    }

    @Override // com.kwad.sdk.DownloadStateListener
    public final void onDownloadPaused(DownloadTask downloadTask, boolean immediate) {
        Context context = ServiceProvider.getContext();
        if (context == null) {
            return;
        }
        if (downloadTask.isNotificationRemoved()) {
            return;
        }
        ProgressNotificationBuilder progressBuilder = ProgressNotificationBuilder.create(context, downloadTask.getId(), downloadTask.downloadEnablePause);
        if (progressBuilder == null) {
            return;
        }
        if (!this.settingsLoaded) {
            this.settingsLoaded = true;
            this.allowInstallPrompt = ServiceProvider.get(AppConfigService.class).isInstallPromptAllowed();
            this.settingLevel = ServiceProvider.get(AppConfigService.class).getSettingLevel();
        }
        Logger2.d(KeyedStringDecoder.decodeString(new byte[]{}, 186), StringDecoder.decodeString(new byte[]{}, 192));
        updateProgressBuilder(context, progressBuilder, NotificationInfo.ofTask(downloadTask, StringDecoder.decodeString(new byte[]{}, 144), null, this.allowInstallPrompt, this.settingLevel));
        buildNotification(context, progressBuilder.build(), false, true, null, downloadTask.getId(), immediate ? 1 : 0, downloadTask.isCompleted() ? 1 : 0);
    }

    /**
     * Returns false on any exception, which makes updateProgressBuilder fall back to the default
     * resource icon.
     */
    private boolean applyIconFile(ProgressNotificationBuilder progressNotificationBuilder, File file) {
        try {
            progressNotificationBuilder.setIcon(loadFileBitmap(file));
            return true;
        } catch (Exception e) {
            Logger2.printStackTrace(e);
            ExceptionCollector.gatherException(e);
            return false;
        }
    }

    /**
     * Failures are logged and reported to ExceptionCollector; the notification is still built
     * without an icon.
     */
    private boolean applyIconResource(Context context, ProgressNotificationBuilder progressNotificationBuilder, String name) {
        try {
            progressNotificationBuilder.setIcon(loadResourceBitmap(context, name));
            return true;
        } catch (Exception e) {
            Logger2.printStackTrace(e);
            ExceptionCollector.gatherException(e);
            return false;
        }
    }

    /**
     * Same fallback contract as the progress-builder overload, but for the plain builder used by
     * updateBuilder.
     */
    private boolean applyIconFile(NotificationBuilder notificationBuilder, File file) {
        try {
            notificationBuilder.setIcon(loadFileBitmap(file));
            return true;
        } catch (Exception e) {
            Logger2.printStackTrace(e);
            ExceptionCollector.gatherException(e);
            return false;
        }
    }

    /**
     * Last resort for updateBuilder; a failure leaves the plain notification without a custom
     * icon.
     */
    private boolean applyIconResource(Context context, NotificationBuilder notificationBuilder, String name) {
        try {
            notificationBuilder.setIcon(loadResourceBitmap(context, name));
            return true;
        } catch (Exception e) {
            Logger2.printStackTrace(e);
            ExceptionCollector.gatherException(e);
            return false;
        }
    }

    /**
     * Wraps the custom views in a quiet notification: low priority, alert once, neither ongoing
     * nor auto-cancelled. Removing the pending message for this id before sending means only the
     * newest queued notification per id is ever shown.
     */
    private void buildNotification(Context context, RemoteViews remoteViews, boolean reserved, boolean removable, @Nullable PendingIntent pendingIntent, int notificationId, int immediate, int updateMode) {
        KsNotificationCompat.Builder builder = new KsNotificationCompat.Builder(context, KeyedStringDecoder.decodeString(new byte[]{}, 26));
        builder.setWhen(System.currentTimeMillis()).setOngoing(false).setAutoCancel(false).setOnlyAlertOnce(true).setPriority(-1).setContentIntent(pendingIntent).setSmallIcon(ResourceUtils.getAppIconId(context));
        applyCustomStyle(builder, remoteViews);
        if (removable) {
            Intent intent = new Intent(StringDecoder.decodeString(new byte[]{}, 103));
            // The task id extra is what NotificationActionReceiver reads back to find the task
            // when the notification is dismissed.
            intent.putExtra(KeyedStringDecoder.decodeString(new byte[]{}, 130), notificationId);
            builder.setDeleteIntent(PendingIntentUtils.createBroadcastIntent(context, notificationId, intent));
        }
        Handler handler = mainHandler;
        handler.removeMessages(notificationId);
        handler.obtainMessage(notificationId, immediate, updateMode, builder.build()).sendToTarget();
    }

    /**
     * Prefers the decorated custom style for both the normal and expanded views, and falls back to
     * setContent if that chain throws anything.
     */
    private static void applyCustomStyle(KsNotificationCompat.Builder builder, RemoteViews remoteViews) {
        try {
            builder.setDecoratedCustomStyle().setCustomBigContentView(remoteViews).setCustomContentView(remoteViews);
        } catch (Throwable unused) {
            builder.setContent(remoteViews);
        }
    }

    /**
     * Fills the progress layout. The bar has a maximum of 100 and is never indeterminate, matching
     * the 0 to 100 percentage from ProgressUtils. The icon falls back to the default resource when
     * no file exists or applying it fails.
     */
    private void updateProgressBuilder(Context context, ProgressNotificationBuilder progressNotificationBuilder, NotificationInfo notificationInfo) {
        progressNotificationBuilder.setName(notificationInfo.getName());
        boolean useDefaultIcon = true;
        File iconFile = notificationInfo.getIconFile();
        if (iconFile != null && iconFile.exists()) {
            useDefaultIcon = !applyIconFile(progressNotificationBuilder, iconFile);
        }
        if (useDefaultIcon) {
            applyIconResource(context, progressNotificationBuilder, NotificationInfo.getDefaultIcon());
        }
        progressNotificationBuilder.setStatus(notificationInfo.getStatusText());
        progressNotificationBuilder.setSize(notificationInfo.getDownloadedSizeText());
        progressNotificationBuilder.setPercentNum(notificationInfo.getProgressText());
        progressNotificationBuilder.setProgress(100, notificationInfo.getProgress(), false);
        progressNotificationBuilder.setControlBtnPaused(notificationInfo.isPaused());
    }

    /**
     * Fills the plain layout with name, icon, status, total size and install text; it shows no
     * progress fields.
     */
    private void updateBuilder(Context context, NotificationBuilder notificationBuilder, NotificationInfo notificationInfo) {
        notificationBuilder.setName(notificationInfo.getName());
        boolean useDefaultIcon = true;
        File iconFile = notificationInfo.getIconFile();
        if (iconFile != null && iconFile.exists()) {
            useDefaultIcon = !applyIconFile(notificationBuilder, iconFile);
        }
        if (useDefaultIcon) {
            applyIconResource(context, notificationBuilder, NotificationInfo.getDefaultIcon());
        }
        notificationBuilder.setStatus(notificationInfo.getStatusText());
        notificationBuilder.setSize(notificationInfo.getTotalSizeText());
        notificationBuilder.setInstallText(notificationInfo.getInstallText());
    }
}
