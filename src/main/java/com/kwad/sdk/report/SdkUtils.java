/*
 * Shared helpers for the reporting code: a single background worker that runs Tasks in submission
 * order, an empty-list check, log tag and message building, quiet closing of connections and
 * streams, and inverse-ratio arithmetic for sampling. onLog and onError have empty bodies, so the
 * calls made to them elsewhere have no effect.
 */
package com.kwad.sdk.report;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.guard.text.runtime.StringDecoder;

import app.binding.mapper.logging.LogManager;
import app.support.text.util.StringBuilderUtil;

import java.io.Closeable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class SdkUtils {
    /**
     * One core thread, one maximum thread and an unbounded queue: tasks never run in parallel and
     * are not rejected for lack of capacity, so rule matching for events happens one at a time in
     * dispatch order.
     */
    private static final ExecutorService executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new ThreadFactory() {
        @Override
        public final Thread newThread(Runnable runnable) {
            ThreadGroup threadGroup = Thread.currentThread().getThreadGroup();
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decodeString(new byte[]{}, 173));
            // threadCounter is declared after executor, but it is read only when a thread is
            // created, by which time class initialisation has finished; thread names get the
            // suffixes 1, 2 and so on.
            sb.append(SdkUtils.getThreadCounter().getAndIncrement());
            Thread thread = new Thread(threadGroup, runnable, sb.toString(), 0);
            // Forces a non-daemon worker even when the creating thread is a daemon.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            return thread;
        }
    });
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final AtomicInteger threadCounter = new AtomicInteger(1);

    public static boolean isListEmpty(@Nullable List<?> list) {
        return list == null || list.isEmpty();
    }

    public static AtomicInteger getThreadCounter() {
        return threadCounter;
    }

    public static void execute(Task task) {
        executor.execute(task);
    }

    private static String buildLogMessage(String message) {
        StringBuilder startBuilder = StringBuilderUtil.startBuilder(message);
        startBuilder.append(StringDecoder.decodeString(new byte[]{}, 76));
        startBuilder.append(getEmptyString());
        return startBuilder.toString();
    }

    private static String buildLogTag(String tag) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decodeString(new byte[]{}, 74));
        sb.append(tag);
        return sb.toString();
    }

    public static void onLog() {
    }

    public static void onError() {
    }

    private static String getEmptyString() {
        return "";
    }

    public static void logMessage(String tag, String message) {
        LogManager.log(buildLogTag(tag), buildLogMessage(message));
    }

    /**
     * Only HttpURLConnection instances are disconnected; other connection types, and any
     * throwable, are ignored.
     */
    public static void disconnectQuietly(URLConnection uRLConnection) {
        try {
            if (uRLConnection instanceof HttpURLConnection) {
                ((HttpURLConnection) uRLConnection).disconnect();
            }
        } catch (Throwable unused) {
        }
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable unused) {
        }
    }

    // 1 / d, rounded half-up to a whole number
    public static double invertRatio(double d) {
        // With half-up rounding, d = 0.4 gives 2.5, reported as 3, and d = 0.3 gives 3.33, also
        // reported as 3. A d of 0 makes the BigDecimal division throw ArithmeticException.
        return new BigDecimal(Double.toString(1.0d)).divide(new BigDecimal(Double.toString(d)), 0, RoundingMode.HALF_UP).doubleValue();
    }
}
