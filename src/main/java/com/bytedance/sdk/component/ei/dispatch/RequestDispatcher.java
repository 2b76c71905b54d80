/*
 * Sends batches of cache entries and turns each response into a result code for the current
 * worker. enqueue either runs startTask when the host has a callback, or has scheduleTask run
 * processRequest on an executor. processRequest sends the entries directly or as one JSON object.
 * handleResult then normalizes the code, and deliverResult, under the caller's lock, stores the
 * batch, sets the loader state and may send message 72 or schedule the delayed retry message 3.
 * pendingCount tracks sends in flight, while retryCount and lastRetryTime shape the retry backoff.
 */
package com.bytedance.sdk.component.ei.dispatch;

import android.os.Handler;

import com.bytedance.sdk.component.event.impl.ApiSession;
import com.bytedance.sdk.component.event.impl.SessionManager;
import com.bytedance.sdk.component.ei.cache.CacheResult;
import com.bytedance.sdk.component.cache.loader.CacheLoader;
import com.bytedance.sdk.component.cache.log.StateReporter;
import com.bytedance.sdk.component.cache.log.StatsReporter;
import com.bytedance.sdk.component.cache.log.TrackLogger;
import com.bytedance.sdk.component.cache.task.PrioritizedTask;
import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.eventlog.model.CacheConfig;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;
import com.bytedance.sdk.component.event.api.SessionListener;
import com.textguard.runtime.decode.StringDecoder;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import guard.runtime.builder.codec.StringAppender;
import guard.runtime.strings.codec.impl.TextDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestDispatcher {

    private final AdConfig host;
    private final CacheLoader netStrategy;
    /**
     * Time of the last retry scheduled from a 509 result; another is allowed only 15000 ms later,
     * and resetAndNotify sets it back to 0.
     */
    private volatile long lastRetryTime = 0;
    /**
     * Worker taken from the loader on every enqueue call and read later by deliverResult, so a
     * result goes to whichever worker was set most recently.
     */
    private Dispatcher2 controller;
    /**
     * Number of retries scheduled since the last reset; it picks the backoff multiplier in
     * scheduleRetry.
     */
    public final AtomicInteger retryCount = new AtomicInteger(0);
    /**
     * Sends counted as in flight: raised before the work is handed off, lowered once the send
     * returns or throws.
     */
    public final AtomicInteger pendingCount = new AtomicInteger(0);

    public RequestDispatcher(AdConfig host, CacheLoader netStrategy) {
        this.host = host;
        this.netStrategy = netStrategy;
    }

    /**
     * Expects a non-empty list, because the first entry's mode decides how the whole batch is
     * sent.
     */
    private void processRequest(List<CacheEntry> entries, boolean sync, long t1, int what, Object lock) {
        try {
            CacheEntry firstEntry = entries.get(0);
            StateReporter.report(CacheLoader.stats.getRequestCount(), 1, host);

            SendResult result;
            // Mode 0 sends the entries as they are and, on success, informs session listeners; any
            // other mode puts every entry's JSON into one array under a single key.
            if (firstEntry.getMode() == 0) {
                result = ApiSession.getDefaultInstance().sendEntries(entries);
                notifyListeners(result, entries);
                if (result != null) {
                    StatsReporter.reportCacheEntries(entries, result.message, host);
                }
            } else {
                JSONObject json = new JSONObject();
                try {
                    JSONArray arr = new JSONArray();
                    for (CacheEntry e : entries) {
                        arr.put(e.toJson());
                    }
                    json.put(TextDecoder.decodeString(new byte[]{}, 114), arr);
                } catch (Exception e) {
                    TrackLogger.logErrorWithTag(StringDecoder.decodeString(new byte[]{}, 120), new StringBuilder(TextDecoder.decodeString(new byte[]{}, 71)).append(e.getMessage()).toString(), host);
                }
                // The JSON is sent even if building it failed, carrying only what was added before
                // the exception.
                result = ApiSession.getDefaultInstance().sendJson(json);
            }
            pendingCount.decrementAndGet();
            handleResult(sync, result, entries, t1, lock, what);
        } catch (Throwable t) {
            TrackLogger.logErrorWithTag(StringDecoder.decodeString(new byte[]{}, 201), new StringBuilder(TextDecoder.decodeString(new byte[]{}, 181)).append(t.getMessage()).toString(), host);
            StateReporter.report(CacheLoader.stats.getErrorCount(), 1, host);
            pendingCount.decrementAndGet();
        }
    }

    public static void dispatchProcess(RequestDispatcher dispatcher, List entries, boolean sync, long t1, int what, Object lock) {
        dispatcher.processRequest(entries, sync, t1, what, lock);
    }


    public void enqueue(final List<CacheEntry> entries, boolean block, String errPill, final int what, final Object lock, CacheResult session) {
        controller = netStrategy.getWorker();
        final long t1 = System.currentTimeMillis();
        StatsReporter.reportBatch(entries, what, errPill, host);
        // With a host callback the batch goes through startTask and skips the session attach and
        // the executor below.
        if (host.getCallback() != null) {
            startTask(entries, block, t1, lock, what);
            return;
        }
        StatsReporter.attachSession(entries, errPill, session);
        scheduleTask(entries, block, t1, what, lock);
    }

    private void scheduleTask(List<CacheEntry> entries, boolean sync, long t1, int what, Object lock) {
        CacheConfig cacheConfig = host.getCacheConfig();
        if (cacheConfig != null) {
            Executor executor = cacheConfig.getExecutor();
            if (entries.get(0).getKind() == 1) {
                executor = cacheConfig.getBackgroundExecutor();
            }
            // Without a config or an executor the batch stops here: pendingCount is not raised and
            // no result is delivered.
            if (executor == null) {
                return;
            }
            pendingCount.incrementAndGet();
            executor.execute(new PrioritizedTask(StringDecoder.decodeString(new byte[]{}, 232)) {
                @Override
                public void run() {
                    dispatchProcess(RequestDispatcher.this, entries, sync, t1, what, lock);
                }
            });
        }
    }

    /**
     * Only successful results reach listeners, and only entries of kind 1 are passed on; each such
     * entry yields one payload and error string given to every non-null listener.
     */
    private void notifyListeners(SendResult result, List<CacheEntry> entries) {
        if (result != null && result.success) {
            List<SessionListener> listeners = SessionManager.getListeners();
            if (entries != null && listeners != null && listeners.size() != 0) {
                for (CacheEntry entry : entries) {
                    if (entry.getKind() == 1) {
                        String payload = StatsReporter.getPayload(entry, host);
                        String error = StatsReporter.extractErrorMessage(entry, host);
                        for (SessionListener listener : listeners) {
                            if (listener != null) {
                                listener.onResult(payload, error);
                            }
                        }
                    }
                }
            }
        }
    }

    // 将响应状态归一为结果码：取消或无结果为 -1，服务端异常为 -2
    private void handleResult(boolean sync, SendResult result, List<CacheEntry> entries, long t1, Object lock, int what) {
        // Synchronous sends stop here, so no result code is delivered and the lock is not notified
        // for them.
        if (sync) {
            return;
        }

        // Example: a failed 503 becomes -2, a failed 509 stays 509 for the retry branch, a failed
        // 512 stays 512 and hits the default branch, a canceled send becomes -1 and a successful
        // 200 stays 200.
        if (result != null) {
            int code = result.code;
            if (result.canceled) {
                code = -1;
            } else if (code < 0) {
                code = -2;
            }
            if (code == 510 || code == 511) {
                code = -2;
            }
            if (!result.success && ((code >= 500 && code < 509) || code > 513)) {
                code = -2;
            }

            if (entries != null) {
                int count = entries.size();
                int pending = pendingCount.get();
            }

            deliverResult(code, entries, t1, lock, what, result);
        } else {
            deliverResult(-1, entries, t1, lock, what, null);
        }
    }

    /**
     * Runs under the caller's lock, which is what lets lock.notify at the end be called; if
     * entries or the worker is null it returns before storing or notifying.
     */
    private void deliverResult(int code, List<CacheEntry> entries, long t1, Object lock, int what, SendResult result) {
        Dispatcher2 dispatcher = this.controller;
        synchronized (lock) {
            if (entries == null || dispatcher == null) return;

            Handler handler = dispatcher.getHandler();
            StatsReporter.reportResult(code, entries, t1, host, result);
            dispatcher.getStorage().loadBatch(code, entries, what);

            CacheConfig config = host.getCacheConfig();
            if (config != null) {
                config.onDispatchEnd();
            }

            // -2 and 0 set loader state 2; -1 and 200 either log and send message 72 when the
            // loader is loaded or set state 0; 509 sets state 1 and may retry; other codes are
            // only stored and reported.
            switch (code) {
                case -2:
                case 0:
                    if (config != null) {
                        TrackLogger.logErrorWithTag(StringDecoder.decodeString(new byte[]{}, 107), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 122)).append(config.describeError(this.host.getContext())).append(StringDecoder.decodeString(new byte[]{}, 190)).append(code).toString(), host);
                    }
                    netStrategy.setState(2);
                    resetAndNotify(handler, entries, dispatcher);
                    break;
                case -1:
                case 200:
                    if (netStrategy.isLoaded()) {
                        TrackLogger.logErrorWithTag(TextDecoder.decodeString(new byte[]{}, 66), TextDecoder.decodeString(new byte[]{}, 2), host);
                        dispatcher.triggerMessage(72, TextDecoder.decodeString(new byte[]{}, 176));
                    } else {
                        netStrategy.setState(0);
                        resetAndNotify(handler, entries, dispatcher);
                    }
                    break;
                case 509:
                    if (StatsReporter.firstIsHit(entries, host)) {
                        netStrategy.setState(1);
                        // No retry is queued while message 3 is pending or within 15000 ms of the
                        // last one; for example, a second 509 arriving 10 s later is ignored.
                        if (!handler.hasMessages(3) && System.currentTimeMillis() - lastRetryTime >= 15000L) {
                            lastRetryTime = System.currentTimeMillis();
                            scheduleRetry(3, 15000, handler);
                        }
                    }
                    break;
                default:
                    break;
            }

            // Only a request made with what 72 wakes a thread waiting on the lock.
            if (what == 72) {
                lock.notify();
            }
        }
    }

    /**
     * Acts only when the worker is available and the first entry is a hit: it cancels a pending
     * retry, resets the backoff so the next 509 starts at 1x without throttling, reports a success
     * and sends message 72.
     */
    private void resetAndNotify(Handler handler, List<CacheEntry> entries, Dispatcher2 dispatcher) {
        boolean isAvailable = dispatcher.isAvailable();
        boolean isHit = StatsReporter.firstIsHit(entries, host);

        if (isAvailable && isHit) {
            if (handler.hasMessages(3)) {
                handler.removeMessages(3);
            }
            retryCount.set(0);
            lastRetryTime = 0;
            TrackLogger.logErrorWithTag(StringDecoder.decodeString(new byte[]{}, 76), StringDecoder.decodeString(new byte[]{}, 227), host);
            StateReporter.report(CacheLoader.stats.getSuccessCount(), 1, host);
            dispatcher.triggerMessage(72, StringDecoder.decodeString(new byte[]{}, 14));
        }
    }

    /**
     * Only what 3 is scheduled; a null handler or any other what is just logged.
     */
    public void scheduleRetry(int what, long delay, Handler handler) {
        if (handler == null) {
            TrackLogger.logErrorWithTag(TextDecoder.decodeString(new byte[]{}, 183), StringDecoder.decodeString(new byte[]{}, 105), host);
            return;
        }
        if (what == 3) {
            if (handler.hasMessages(what)) {
                handler.removeMessages(what);
            }

            int current = retryCount.incrementAndGet();
            // The multiplier cycles 1 to 4: with a delay of 15000 the retries wait 15, 30, 45 and
            // 60 s, and the fifth wait is 15 s again.
            int index = (current - 1) % 4 + 1;
            long actualDelay = delay * (long) index;

            String tag = TextDecoder.decodeString(new byte[]{}, 106);
            StringBuilder message = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 159));
            message.append(what);
            StringAppender.appendDecoded(new byte[]{}, 113, message, current);
            TrackLogger.logErrorWithTag(tag, message.append(StringDecoder.decodeString(new byte[]{}, 143))
                    .append(actualDelay / 1000L).toString(), host);
            handler.sendEmptyMessageDelayed(what, actualDelay);
        } else {
            TrackLogger.logErrorWithTag(StringDecoder.decodeString(new byte[]{}, 96), TextDecoder.decodeString(new byte[]{}, 4), host);
        }
    }


    private void startTask(List<CacheEntry> items, boolean sync, long t1, Object lock, int what) {
        // Counts the send as pending and reports a request up front; on an exception the error
        // counter is reported and the pending count is taken back.
        pendingCount.incrementAndGet();
        StateReporter.report(CacheLoader.stats.getRequestCount(), 1, host);
        try {
            new Object() {

            };
        } catch (Exception e) {
            TrackLogger.logErrorWithTag(TextDecoder.decodeString(new byte[]{}, 234), new StringBuilder(TextDecoder.decodeString(new byte[]{}, 206)).append(e.getMessage()).toString(), host);
            StateReporter.report(CacheLoader.stats.getErrorCount(), 1, host);
            pendingCount.decrementAndGet();
        }
    }

}
