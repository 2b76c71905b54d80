/*
 * Drives a per-loader background Dispatcher2 that receives cache entries for one session.
 * startWorker creates and launches that worker at most once, using double-checked locking. submit
 * stamps the creation time, ensures the worker exists, updates shared statistics and enqueues the
 * entry. start sends message 72 to the worker, moving the call onto an executor when invoked on
 * the main thread. The statistics live in a static StatsCollector shared by every instance; after
 * 200 submissions, a report entry is built from them, enqueued and the collector reset.
 */
package com.bytedance.sdk.component.cache.loader;

import android.os.Handler;
import android.os.Looper;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.sdk.component.cache.log.StateReporter;
import com.bytedance.sdk.component.cache.log.TrackLogger;
import com.bytedance.sdk.component.cache.task.PrioritizedTask;
import com.bytedance.sdk.component.ei.dispatch.Dispatcher2;
import com.bytedance.sdk.component.event.impl.SessionManager;
import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.eventlog.model.CacheConfig;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;
import com.bytedance.sdk.component.event.api.LoadListener;
import com.bytedance.sdk.component.stats.report.StatsCollector;
import com.bytedance.sdk.component.utils.Logger2;

import java.util.Comparator;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

public class CacheLoader implements LoadListener {

    /**
     * Read by isLoading as 1 and by isLoaded as 2; it starts at 0 and changes only through
     * setState.
     */
    public volatile int state = 0;
    private AdConfig config;
    private volatile Handler handler;
    private volatile Dispatcher2 worker;

    /**
     * Orders entries exactly as compareByPriority does.
     */
    private final Comparator<CacheEntry> comparator = new Comparator<CacheEntry>() {
        @Override
        public int compare(CacheEntry lhs, CacheEntry rhs) {
            return compareTasks(lhs, rhs);
        }

        public int compareTasks(CacheEntry lhs, CacheEntry rhs) {
            return CacheLoader.this.compareByPriority(lhs, rhs);
        }
    };

    /**
     * Static, so counts from every loader instance accumulate in one collector.
     */
    public static final StatsCollector stats = new StatsCollector();
    public static final long startTime = System.currentTimeMillis();
    public static long lastLoadTime = 0;

    public CacheLoader(AdConfig config) {
        this.config = config;
    }

    public Dispatcher2 getWorker() {
        return this.worker;
    }

    public boolean isLoading() {
        return this.state == 1;
    }

    public boolean isLoaded() {
        return this.state == 2;
    }

    @Override
    public void start() {
        // Without a config or cache config, nothing starts; with a null config, the warning call
        // returns early and nothing is logged.
        if (config == null || config.getCacheConfig() == null) {
            TrackLogger.logWarning(StringDecoder.decodeString(new byte[]{}, 36), config);
            return;
        }

        TrackLogger.logWarning(app.protect.strings.codec.impl.StringDecoder.decodeString(new byte[]{}, 180), config);
        final AdConfig config = this.config;

        Executor executor = null;
        final CacheConfig cacheConfig = config.getCacheConfig();
        // Snapshot taken now: if the worker is null at this point, the queued task below does
        // nothing, even if a worker is created afterwards.
        final Dispatcher2 worker = this.worker;
        // On the main thread, the trigger goes to the primary executor, then to the fallback; with
        // neither, a warning is logged and the message is not sent.
        if (Looper.myLooper() == Looper.getMainLooper()) {

            executor = cacheConfig.getPrimaryExecutor();
            if (executor == null) {
                executor = cacheConfig.getFallbackExecutor();
            }

            if (executor == null) {
                TrackLogger.logWarning(app.protect.strings.codec.impl.StringDecoder.decodeString(new byte[]{}, 133), config);
                return;
            }

            executor.execute(new PrioritizedTask(app.protect.strings.codec.impl.StringDecoder.decodeString(new byte[]{}, 55)) {
                @Override
                public void run() {
                    if (worker != null) {
                        worker.triggerMessage(72, StringDecoder.decodeString(new byte[]{}, 15));
                    }
                }
            });
        } else if (worker != null) {
            worker.triggerMessage(72, StringDecoder.decodeString(new byte[]{}, 8));
        }
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Nulls sort first. Different levels compare by their difference, so levels 2 and 5 give -3.
     * At equal levels, a missing parent or a zero id on either side makes the two equal. Otherwise
     * the id difference decides, so ids 10 and 7 give 3, unless it exceeds the int range, which
     * gives 0. Equal ids fall back to the version difference, where a zero version on either side
     * again means equal.
     */
    private int compareByPriority(CacheEntry lhs, CacheEntry rhs) {
        if (lhs == null) {
            return (rhs == null) ? 0 : -1;
        }
        if (rhs == null) {
            return 1;
        }

        if (lhs.getLevel() != rhs.getLevel()) {
            return lhs.getLevel() - rhs.getLevel();
        } else {

            long parentA = 0;
            long versionA = 0;
            long parentB = 0;
            long versionB = 0;

            if (lhs.getParent() != null) {
                parentA = lhs.getParent().getId();
                versionA = lhs.getParent().getVersion();
            }

            if (rhs.getParent() != null) {
                parentB = rhs.getParent().getId();
                versionB = rhs.getParent().getVersion();
            }

            if (parentA == 0 || parentB == 0) {
                return 0;
            } else {

                long r = parentA - parentB;

                if (Math.abs(r) > 0x7fffffff) {
                    return 0;
                } else if (r == 0) {
                    if (versionA == 0 || versionB == 0) {
                        return 0;
                    } else {
                        return (int) (versionA - versionB);
                    }
                } else {
                    return (int) r;
                }
            }
        }
    }

    @Override
    public void refresh() {
        if (config == null) {
            return;
        }

        startWorker(config.getSessionId());
        start();
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Returns true only when this call created and launched the worker. It returns false when a
     * worker already exists, the session is incomplete, the config is null, or creation throws; a
     * throw is logged. The unlocked check is a fast path, and the re-check under the lock stops
     * two threads from both creating a worker.
     */
    public boolean startWorker(String sessionId) {
        try {
            if (worker == null && !SessionManager.isIncomplete(sessionId) && config != null) {
                synchronized (this) {
                    if (this.worker == null) {
                        worker = new Dispatcher2(config, this);
                        worker.launch();
                        return true;
                    }
                }
            }
        } catch (Throwable t) {
            TrackLogger.logError(t.getMessage(), config);
        }

        return false;
    }

    @Override
    public void submit(CacheEntry record) {
        // The level-100 entry is logged only when the record is null and the config is present,
        // since logEntry ignores a null config.
        if (record == null || config == null) {
            TrackLogger.logEntry(app.protect.strings.codec.impl.StringDecoder.decodeString(new byte[]{}, 233), config);
            return;
        }

        final String key = config.getSessionId();
        record.setCreateTime(System.currentTimeMillis());

        startWorker(key);
        final CacheConfig cacheConfig = config.getCacheConfig();
        Dispatcher2 w = this.worker;
        // If no worker could be started, the record is dropped without being queued.
        if (w != null) {
            dispatch(cacheConfig, record);
            // Entries with level 4 are enqueued with the flag set to true.
            w.enqueueRequest(record, record.getLevel() == 4);
        }
    }

    /**
     * Runs only when statistics are enabled. A parent version of 1 updates the static
     * lastLoadTime. Every call increments the retry counter, and the exact check against 200
     * triggers the report. Any exception is logged rather than thrown, so submit still enqueues
     * the record.
     */
    private void dispatch(final CacheConfig cacheConfig, CacheEntry record) {
        try {
            if (cacheConfig != null) {
                if (cacheConfig.isStatsEnabled()) {
                    final long currentVersion = (record != null && record.getParent() != null) ? record.getParent().getVersion() : 0L;
                    if (currentVersion == 1) {
                        lastLoadTime = System.currentTimeMillis();
                    }
                    AtomicLong biuldReport = CacheLoader.stats.getRetryCount();
                    StateReporter.increment(biuldReport, 1, config);
                    // once the counter reaches 200 the collected stats are queued as an entry
                    if (biuldReport.get() == 200L) {
                        final Looper mainLooper = Looper.getMainLooper();

                        // On the main thread, report building goes to an executor; if neither
                        // executor exists, no report is built.
                        if (mainLooper == Looper.myLooper()) {
                            Executor executor;
                            executor = cacheConfig.getPrimaryExecutor();
                            if (executor == null) {
                                executor = cacheConfig.getFallbackExecutor();
                            }

                            if (executor != null) {
                                executor.execute(new PrioritizedTask(StringDecoder.decodeString(new byte[]{}, 130)) {
                                    @Override
                                    public void run() {
                                        execute(cacheConfig, currentVersion);
                                    }
                                });
                            }
                        } else {
                            execute(cacheConfig, currentVersion);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
    }

    /**
     * Needs a worker. The report uses the shared collector and the given parent version, is
     * enqueued with the flag true, and the collector is then reset so counting starts again.
     */
    private void execute(CacheConfig cacheConfig, long currentVerstion) {
        Dispatcher2 works = worker;
        if (cacheConfig != null && works != null) {
            works.enqueueRequest(cacheConfig.buildEvent(CacheLoader.stats.buildReport(currentVerstion, config)), true);
            CacheLoader.stats.reset();
        }
    }
}
