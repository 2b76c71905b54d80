/*
 * Trims the directory that holds a given file by touching that file, listing the files beside it
 * and handing the list to the subclass's clean policy. CleanTask wraps this trim as a Callable.
 * cleanAsync puts a CleanTask in a ValueFuture and runs it through TaskExecutor, so the listing
 * and deleting happen off the caller's thread. Subclasses supply clean and the two limit checks,
 * and totalSize gives them the summed byte length of a list.
 */
package com.bytedance.sdk.openadsdk.core.cache;

import com.stringguard.core.runtime.StringDecoder;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.executor.ValueFuture;
import com.bytedance.sdk.component.utils.FileUtils;
import com.bytedance.sdk.component.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

public abstract class FileCleaner {

    /**
     * Callable that runs the outer cleaner's directory trim for the stored file and returns null,
     * because it only exists to run inside a ValueFuture.
     */
    public class CleanTask implements Callable<Void> {

        private final File file;

        private CleanTask(File file) {
            this.file = file;
        }

        @Override
        public Void call() throws Exception {
            cleanDirectoryOf(FileCleaner.this, this.file);
            return null;
        }
    }

    public abstract void clean(List<File> list);

    public abstract boolean isWithinCountLimit(long totalSize, int count);

    public abstract boolean isWithinKeepLimit(File file, long totalSize, int count);

    private void cleanDirectory(File file) throws IOException {
        try {
            // Any failure of the touch is swallowed, so the listing and trimming still run.
            FileUtils.touch(file);
        } catch (Throwable unused) {
        }
        // Trim the directory that holds the given file
        List<File> files = FileUtils.listFiles(file.getParentFile());
        Logger.verbose(StringDecoder.decodeString(new byte[]{}, 92), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 161)).append(files.size()).toString());
        clean(files);
    }

    public static void cleanDirectoryOf(FileCleaner fileCleaner, File file) throws IOException {
        fileCleaner.cleanDirectory(file);
    }

    public void cleanAsync(File file) throws IOException {
        // The runnable below takes its priority from this future, so the task is scheduled at the
        // future's priority.
        final ValueFuture valueFuture = new ValueFuture(new CleanTask(file), 1, 2);
        TaskExecutor.execute(new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 166), valueFuture.getPriority()) {
            @Override
            public void run() {
                valueFuture.run();
            }
        });
    }

    /**
     * Adds up file.length() for each entry, so an empty list gives 0 and a file missing from disk
     * adds 0.
     */
    public long totalSize(List<File> list) {
        long total = 0;
        for (File file : list) {
            total += file.length();
        }
        return total;
    }
}
