/*
 * Removes stale files from a directory under the app's data folder, matching them by a name prefix
 * and suffix. Callers get the single shared instance from getInstance and call scheduleCleanup,
 * which records the current time and hands a CleanupTask to TaskExecutor to run ten seconds later.
 * The task calls deleteOldFiles, which deletes only files older than both that recorded time and
 * the newest matching file. The static runDeleteOldFiles runs the same deletion at once, on the
 * caller's thread.
 */
package com.kwad.components.core.cache2;

import android.content.Context;

import app.runtime.strings.decode.impl.SecondaryStringDecoder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.TaskExecutor;
import com.protect.strings.decode.StringDecoder;

import java.io.File;
import java.io.FileFilter;
import java.util.concurrent.TimeUnit;

public final class CacheCleaner {
    /**
     * Delegates to the private constructor so that SingletonHolder can create the one shared
     * instance.
     */
    public CacheCleaner(byte unused) {
        this();
    }

    private static File getCacheDir(Context context) {
        return new File(context.getApplicationInfo().dataDir, StringDecoder.decodeString(new byte[]{}, 75));
    }

    public static void runDeleteOldFiles(CacheCleaner cleaner, Context context, long startTime) {
        cleaner.deleteOldFiles(context, startTime);
    }

    final class CleanupTask implements Runnable {
        private Context context;
        private long startTime;

        CleanupTask(Context context, long startTime) {
            this.context = context;
            this.startTime = startTime;
        }

        /**
         * Throwable is caught so that any file-system failure during cleanup is only logged and
         * does not escape the executor thread.
         */
        public final void run() {
            try {
                CacheCleaner.this.deleteOldFiles(context, startTime);
            } catch (Throwable th) {
                Logger2.printStackTraceOnly(th);
            }
        }
    }

    private CacheCleaner() {
    }

    // Deletes matching files older than both the newest matching file and the given start time.
    private void deleteOldFiles(Context context, long startTime) {
        File[] listFiles = getCacheDir(context).listFiles(new FileFilter() {
            public final boolean accept(File file) {
                String name = file.getName();
                return name.startsWith(SecondaryStringDecoder.decode(new byte[]{}, 172)) && name.endsWith(StringDecoder.decodeString(new byte[]{}, 153));
            }
        });
        // listFiles returns null when the directory is missing or cannot be read, so nothing is
        // deleted in that case.
        if (listFiles != null && listFiles.length > 0) {
            long newest = 0;
            for (File lastModified : listFiles) {
                newest = Math.max(newest, lastModified.lastModified());
            }
            // Capping the cutoff at the newest file's time means the newest file always survives,
            // because the deletion test is strictly "less than". Example: files at 100, 200 and
            // 300 with startTime 250 give a cutoff of 250, so 100 and 200 are deleted. With
            // startTime 500 the cutoff becomes 300, and only 100 and 200 are deleted.
            startTime = Math.min(startTime, newest);
            for (File file : listFiles) {
                if (file.exists() && file.lastModified() < startTime) {
                    file.delete();
                }
            }
        }
    }

    public static CacheCleaner getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The start time is captured here, not when the task runs, so a file written during the
     * ten-second delay is newer than the cutoff and is kept.
     */
    public void scheduleCleanup(Context context) {
        TaskExecutor.schedule(new CleanupTask(context, System.currentTimeMillis()), 10L, TimeUnit.SECONDS);
    }

    /**
     * The JVM initializes this holder class only once, so INSTANCE is created a single time even
     * if getInstance is called from several threads.
     */
    public static final class SingletonHolder {
        private static final CacheCleaner INSTANCE = new CacheCleaner((byte) 0);

        public static CacheCleaner getInstance() {
            return INSTANCE;
        }
    }
}
