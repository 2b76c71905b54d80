/*
 * Queues cache entries, decides per entry whether to send it at once, add it to a delayed batch or
 * schedule a later retry, and hands every batch to a RequestDispatcher, all driven by messages on
 * one Handler. start() must run first: it builds the Handler on the work looper and posts message
 * 1, which drains requests queued before the Handler existed and marks the dispatcher ready. After
 * that, enqueueRequest posts message 74 per entry, and handleMessage sends it through
 * processRequest and dispatch. dispatch then reaches dispatchBatch, appendToBatch or sendBatch.
 * Message 5 is the batch flush timer, message 3 the delayed retry, and 72 a flush that waits on
 * waitLock and may retry itself through triggerMessage.
 */
package com.bytedance.sdk.component.ei.dispatch;

import android.os.Handler;
import android.os.Message;

import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.eventlog.model.CacheConfig;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;
import com.bytedance.sdk.component.ei.cache.CacheResult;
import com.bytedance.sdk.component.ei.cache.CacheSource;
import com.bytedance.sdk.component.ei.cache.CompositeCache;
import com.bytedance.sdk.component.cache.loader.CacheLoader;
import com.bytedance.sdk.component.cache.log.StateReporter;
import com.bytedance.sdk.component.cache.log.StatsReporter;
import com.bytedance.sdk.component.cache.log.TrackLogger;
import com.shield.text.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import guard.runtime.builder.helper.BuilderAppender;
import guard.runtime.strings.decode.impl.TextDecoder;

public class Dispatcher2 extends BaseDispatcher implements Handler.Callback {
    /**
     * Fallback flush delay in milliseconds when the cache config has no batch policy.
     */
    private static int defaultDelay;
    /**
     * Static, so it is shared by every instance; appendToBatch overwrites it with the policy's
     * batch size whenever a policy exists.
     */
    private static int batchSize;
    private CacheResult executor;
 /**
  * Monitor used for the timed wait in finishFlush, and also handed to the scheduler with each
  * batch.
  */
 private final Object waitLock;
    private final int maxRetries;
    private int retryCount;
    /**
     * Reset to 0 each time a request is prepared.
     */
    private final AtomicInteger idleCount;
    private final long timeoutMillis;
    /**
     * Same span as timeoutMillis expressed in nanoseconds (5000 ms = 5,000,000,000 ns), compared
     * with System.nanoTime differences.
     */
    private final long timeoutNanos;
    /**
     * Entries waiting to be sent together; a plain ArrayList, touched only from methods reached
     * from handleMessage, that is, on the handler thread.
     */
    private final List<CacheEntry> pendingBatch;
    /**
     * Holds entries that arrive before message 1 is handled; guarded together with ready by the
     * class lock.
     */
    private final List<CacheEntry> queuedRequests;
 /**
  * Set under the class lock once the startup queue is drained; from then on enqueueRequest posts
  * messages instead of queuing.
  */
 private volatile boolean ready;
    private final String tag;
    private final String secondaryTag;
 /**
  * sessionId and sessionKey are joined into the key passed to storage.fetchItems.
  */
 private volatile int sessionId;
    private volatile String sessionKey;
 public CacheSource storage;
    /**
     * Cleared whenever storeRequest fails inside dispatch.
     */
    private final HashMap<String, List<CacheEntry>> keyedRequests;
  private  RequestDispatcher scheduler;
    /**
     * Assigned in start() and read from caller threads in enqueueRequest, hence volatile; null
     * until start() runs.
     */
    private volatile Handler handler;

    static {
        defaultDelay = 200;
batchSize = 10;
}

/**
 * Runs on the work looper thread, so batch state and the blocking wait in finishFlush stay on that
 * one thread.
 */
@Override
    public boolean handleMessage(Message message) {
        int what = message.what;
        try {
            // The cache switch is read once per message and passed down, so one message sees one
            // consistent value.
            boolean available = config.getCacheConfig().isEnabled(config.getContext());
            switch (what) {
                case 1:
                    // Shares the class lock with enqueueRequest, so an entry is either drained
                    // here or posted as message 74 after ready becomes true, never dropped between
                    // the two.
                    synchronized (Dispatcher2.class) {
                        if (!queuedRequests.isEmpty()) {
                            int size = queuedRequests.size();
                            for (int i = 0; i < size; i++) {
                                processRequest(queuedRequests.get(i), 1, available);
                            }
                        }
                        ready = true;
                        queuedRequests.clear();
                    }
                    break;

                case 3:
                    requestFlush(3, available);
                    break;
                case 5:
                    // Copy before clearing so sendBatch gets a stable list while pendingBatch can
                    // refill.
                    ArrayList list = new ArrayList(pendingBatch);
                    pendingBatch.clear();
                    sendBatch(list, false,
                            TextDecoder.decode(new byte[]{}, 68), 5);
                    break;

                case 71:
                    requestFlushNow(71, available);
                    break;

                case 72:
                    requestFlushNow(72, available);
                    break;

                case 74:
                    processRequest((CacheEntry) message.obj, 74, available);
                    break;

            }
        } catch (Throwable e) {
            TrackLogger.logErrorWithTag(
                    TextDecoder.decode(new byte[]{}, 136),
                     new StringBuilder(StringDecoder.decode(new byte[]{}, 0))
                            .append(e.getMessage())
                            .toString(),
                    config
            );
        }
        // Always true, so the Handler never passes the message on to a default handler.
        return true;
    }

    /**
     * 启动调度器，建立Handler并开始处理消息循环
     */
    @Override
    public void start() {
        super.start();
        // Must exist before message 1 is posted, and the controller receives the same Handler.
        handler = new Handler(getWorkLooper(), this);
        controller.setHandler(handler);
        handler.sendEmptyMessage(1);
    }

    /**
     * 判断推送链路是否可用
     *
     * @return true表示链路可正常使用
     */
    public boolean isAvailable() {
        // Both the kind-B check and the controller's loading state must hold; dispatch and
        // finishFlush use this to pick their branch.
        return StatsReporter.isKindB(config) && controller.isLoading();
    }

    /**
     * 获取内部消息处理Handler
     *
     * @return 返回Handler实例
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * 获取当前存储层实例（CompositeCache）
     *
     * @return 返回CacheSource接口实例
     */
    public CacheSource getStorage() {
        return storage;
    }

    /**
     * 触发即时数据刷写
     *
     * @param msgType 消息类型
     * @param allowed         CacheConfig开关是否允许
     */
    private void requestFlush(final int msgType, final boolean allowed) {
         // Forwards with a null entry, so the flush works only from what storage yields for the
         // message type.
         dispatch(null, msgType, allowed);
    }

    /**
     * 立即执行数据推送
     */
    private void requestFlushNow(final int msgType, final boolean allowed) {
         // Also forwards with a null entry; dispatch re-enters here with type 72 when it handles
         // type 3.
         dispatch(null, msgType, allowed);
    }

    /**
     * 校验本次推送是否需要跳过
     *
     * @param result 当前上报结果
     * @return 需要跳过返回true
     */
    private boolean canDispatch(final CacheEntry result, final boolean IsAvailable) {
        // The result depends only on the config's kind-B check and suspension flag; the entry and
        // flag arguments are not read.
        return StatsReporter.isKindB(config) && config.isSuspended();
    }

    /**
     * 持久化单个会话
     *
     * @param msgType 会话类型
     * @param keyPrefix       会话上下文
     * @param entry      缓存数据
     * @return 存储成功返回true
     */
    public boolean storeRequest(final int msgType, final String keyPrefix, final CacheEntry entry) {
        // Returns false without touching storage when config is null; otherwise the answer comes
        // from storage.containsItem.
        return config == null ? false : storage.containsItem(msgType, keyPrefix, entry);
    }

    /**
     * 实际触发缓存数据推送逻辑
     */
    private void dispatch(final CacheEntry entry, final int msgType, final boolean cacheConfigured) {
        // Skipped dispatches are logged and leave pendingBatch and pending messages untouched.
        if (canDispatch(entry, cacheConfigured)) {
            TrackLogger.logDebugWithTag(
                    StringDecoder.decode(new byte[]{}, 46),
                    new StringBuilder(StringDecoder.decode(new byte[]{}, 146))
                            .append(StatsReporter.describeResult(entry, config))
                            .toString(),
                    config
            );
            return;
        }

        boolean available = isAvailable();
        // Type 3, the delayed retry, always counts as needing timing, whatever shouldReport says
        // for the entry.
        boolean needsTiming = StatsReporter.shouldReport(entry, config) || msgType == 3;
        boolean specialCode = StatsReporter.isSpecialCode(msgType);
        String logTag = StringDecoder.decode(new byte[]{}, 110);
        StringBuilder builder = new StringBuilder(TextDecoder.decode(new byte[]{}, 22));
        builder.append(available);
        BuilderAppender.appendDecoded(new byte[]{}, 181, builder, needsTiming);
        TrackLogger.logErrorWithTag(logTag,
                builder.append(TextDecoder.decode(new byte[]{}, 60))
                        .append(specialCode)
                        .toString(),
                config
        );

        // When the link is available and the entry needs timing, nothing is stored or sent here;
        // the flush is deferred or redirected instead.
        if (available && !specialCode && needsTiming) {
            if (msgType == 3) {
                TrackLogger.logErrorWithTag(
                        StringDecoder.decode(new byte[]{}, 198),
                        StringDecoder.decode(new byte[]{}, 100),
                        config);
                // Turns the retry into a waiting flush, so finishFlush will block on waitLock for
                // this path.
                requestFlushNow(72, cacheConfigured);
            } else {
                if (msgType == 74 || msgType == 1) {
                    // Avoids stacking retries: at most one pending message 3 is scheduled, 15000
                    // ms out, through the scheduler.
                    boolean hasPending = handler.hasMessages(3);
                    TrackLogger.logErrorWithTag(StringDecoder.decode(new byte[]{}, 132),
                            TextDecoder.decode(new byte[]{}, 14) + hasPending, config);
                    if (!hasPending) {
                        scheduler.scheduleRetry(3, 15000, handler);
                    }
                } else {
                    TrackLogger.logErrorWithTag(StringDecoder.decode(new byte[]{}, 87),
                            TextDecoder.decode(new byte[]{}, 141), config);
                }
            }
            return;
        }

        // With the cache switch off, the entry is neither stored nor batched.
        if (!cacheConfigured) {
            TrackLogger.logErrorWithTag(
                    StringDecoder.decode(new byte[]{}, 50),
                    TextDecoder.decode(new byte[]{}, 34),
                    config);
            return;
        }

        boolean stored = storeRequest(msgType, StringDecoder.decode(new byte[]{}, 194), entry);
        if (stored) {
            // Fetches the stored items for this type, keyed by session id, a separator and session
            // key.
            List<CacheEntry> bundle = storage.fetchItems(msgType, entry, available,
                    sessionId + StringDecoder.decode(new byte[]{}, 150) + sessionKey);
            // A null or empty fetch still restarts the batch timer, so entries already in
            // pendingBatch are flushed later.
            if (bundle == null || bundle.size() == 0) {
                TrackLogger.logWarningWithTag(TextDecoder.decode(new byte[]{}, 119),
                        TextDecoder.decode( new byte[]{}, 55),
                        config);
                stored = false;
                scheduleBatchTimeout(StringDecoder.decode(new byte[]{}, 144));
            } else {
                TrackLogger.logWarningWithTag( StringDecoder.decode(new byte[]{}, 112),
                        TextDecoder.decode(new byte[]{}, 116) + bundle.size(), config);
                dispatchBatch(bundle, msgType);
            }
        } else {
            TrackLogger.logWarningWithTag(
                    StringDecoder.decode(new byte[]{}, 41),
                    StringDecoder.decode( new byte[]{}, 49),
                    config);
            // On a failed store the keyed request map is dropped, and any pending batch is
            // rescheduled.
            keyedRequests.clear();
            scheduleBatchTimeout(StringDecoder.decode(new byte[]{}, 254));
        }

        TrackLogger.logDebugWithTag( TextDecoder.decode(new byte[]{}, 202),
                TextDecoder.decode( new byte[]{}, 163) + stored, config);
    }

    /**
     * 统一入口，请求入队
     *
     * @param result  新建的会话
     * @param priority 是否优先刷洗队列
     */
    public void enqueueRequest(final CacheEntry result, final boolean priority) {
        // Null entries are ignored silently.
        if (result == null) return;

        if (priority) {
            if (handler != null) {
                // Priority entries skip the queue and go straight to the scheduler as a one-item
                // forced batch on the caller's thread; forced sends do not run finishFlush.
                ArrayList<CacheEntry> batch = new ArrayList<>(1);
                batch.add(result);
                sendBatch(batch, true, StringDecoder.decode(new byte[]{}, 13), -1);
            } else {
                TrackLogger.logErrorWithTag(TextDecoder.decode(new byte[]{}, 62),
                        StringDecoder.decode( new byte[]{}, 196),
                        config);
            }
            return;
        }

        synchronized (Dispatcher2.class) {
            // Before the first message 1 is handled, entries are parked in queuedRequests and
            // processed with type 1 once the looper drains them.
            if (ready) {
                android.os.Message msg = Message.obtain();
                msg.obj = result;
                msg.what = 74;
                handler.sendMessage(msg);
            } else {
                queuedRequests.add(result);
            }
        }
    }

    /**
     * 依据功能开关控制，进行指定类型的推送与缓存操作
     *
     * @param msgType    消息类型
     * @param viewId 存储键前缀
     */
    public void triggerMessage(final int msgType, final String viewId) {
        try {
            // Nothing is stored or posted while the cache switch is off.
            if (!config.getCacheConfig().isEnabled(config.getContext())) {
                TrackLogger.logErrorWithTag(
                        StringDecoder.decode(new byte[]{}, 199),
                        TextDecoder.decode( new byte[]{}, 158),
                        config);
                return;
            }

            // No entry is passed, so storage decides only from type and the prefixed key.
            boolean success = storeRequest(msgType, viewId + TextDecoder.decode(new byte[]{}, 207), null);
            TrackLogger.logWarningWithTag(
                    TextDecoder.decode(new byte[]{}, 48),
                    StringDecoder.decode( new byte[]{}, 65) + success,
                    config);

            // Posts the type itself as the message, so 72 here comes back through handleMessage as
            // requestFlushNow.
            if (success) {
                Message msg = Message.obtain();
                msg.what = msgType;
                handler.sendMessage(msg);
            }
        } catch (Throwable e) {
            TrackLogger.logError(e.getMessage(), config);
        }
    }

    // ==================== 私有方法：请求处理 ====================

    private void processRequest(CacheEntry result, int msgType, boolean CacheConfigEnabled) {
        try {
            prepareRequest(result);
            dispatch(result, msgType, CacheConfigEnabled);
        } catch (Throwable e) {
            TrackLogger.logErrorWithTag(
                    TextDecoder.decode(new byte[]{}, 196), new StringBuilder(TextDecoder.decode( new byte[]{}, 42)).append(e.getMessage()).toString(), config
            );
            StateReporter.report(CacheLoader.stats.getDataSize(), 1, config);
        }
    }

    /**
     * Adds to pendingBatch and sends at once when the threshold is reached; for example, with a
     * batch size of 10, nine pending plus one new entry gives 10, which cancels the timer and
     * flushes all ten.
     */
    private void appendToBatch(List<CacheEntry> batch, String reason, int msgType) {
        pendingBatch.addAll(batch);
        CacheConfig config = this.config.getCacheConfig();
        // Without a batch policy the last static batchSize stays in force, 10 by default.
        if (null != config && null != config.getBatchPolicy()) {
            batchSize = config.getBatchPolicy().getBatchSize();
        }
        if (pendingBatch.size() >= batchSize) {
            if (handler.hasMessages(5)) {
                handler.removeMessages(5);
            }
            ArrayList flushList = new ArrayList(pendingBatch);
            pendingBatch.clear();
            sendBatch(flushList, false, TextDecoder.decode( new byte[]{}, 6), msgType);
        } else {
            scheduleBatchTimeout(reason);
        }
    }

    /**
     * Runs before dispatch for every entry: resets the idle counter, counts the entry, caches it
     * and attaches timing data.
     */
    private void prepareRequest(CacheEntry result) {
        idleCount.set(0);
        StateReporter.report(CacheLoader.stats.getProcessedCount(), 1, config);
        storage.cacheItem(result);
        StatsReporter.reportCacheState(result, config, TextDecoder.decode( new byte[]{}, 40));
        StatsReporter.attachTiming(result, config);
    }

    /**
     * 安排批量请求，延迟发送
     */
    private void scheduleBatchTimeout(String reason) {
        // Nothing to flush, so no timer is set.
        if (pendingBatch.size() == 0) {
            TrackLogger.logDebugWithTag(
                    StringDecoder.decode( new byte[]{}, 26),
                    StringDecoder.decode( new byte[]{}, 61),
                    config);
            return;
        }

        CacheConfig CacheConfig = config.getCacheConfig();
        if (handler.hasMessages(5)) {
            handler.removeMessages(5);
        }

        // The policy's flush delay replaces the 200 ms default when present.
        long delay = defaultDelay;
        if (null != CacheConfig && null != CacheConfig.getBatchPolicy()) {
            delay = CacheConfig.getBatchPolicy().getFlushDelay();
        }

        handler.sendEmptyMessageDelayed(5, delay);
        pendingBatch.size();
    }

    private void flushBatch(List<CacheEntry> batch, String reason, int msgType) {
        sendBatch(batch, false, reason, msgType);
    }

    // ==================== 私有方法：批量会话处理 ====================

    private void dispatchBatch(List<CacheEntry> batch, int msgType) {
        StatsReporter.recordListTiming(batch, config);
        // The first item alone decides the route for the whole bundle; callers pass a non-empty
        // list.
        CacheEntry firstItem = batch.get(0);

        if (firstItem == null) {
            TrackLogger.logErrorWithTag(
                    TextDecoder.decode(new byte[]{}, 57),
                    StringDecoder.decode( new byte[]{}, 232),
                    config
            );
            return;
        }

        // 多个数据
        if (batch.size() > 1 || StatsReporter.isKindC(config) || StatsReporter.isKindD(config)) {
            if (firstItem.getPriority() == 0 && firstItem.getType() == 2 && msgType == 74) {
                if (firstItem.getSubType() == 3) {
                    flushBatch(batch, StringDecoder.decode( new byte[]{}, 130), msgType);
                } else {
                    appendToBatch(batch, StringDecoder.decode(new byte[]{}, 0), msgType);
                }
            } else {
                flushBatch(batch, StringDecoder.decode( new byte[]{}, 54), msgType);
            }
        } else {
            // 单个数据
            if (firstItem.getType() == 1) {
                flushBatch(batch, StringDecoder.decode(new byte[]{}, 239), msgType);
            } else if (firstItem.getPriority() == 0 && firstItem.getType() == 2) {
                if (firstItem.getSubType() == 3) {
                    flushBatch(batch, TextDecoder.decode(new byte[]{}, 88), msgType);
                } else {
                    appendToBatch(batch, StringDecoder.decode( new byte[]{}, 98), msgType);
                }
            } else if (firstItem.getPriority() == 1) {
                flushBatch(batch, StringDecoder.decode( new byte[]{}, 75), msgType);
            } else if (firstItem.getPriority() == 3) {
                flushBatch(batch, TextDecoder.decode(new byte[]{}, 95), msgType);
            } else if (firstItem.getPriority()== 2) {
                flushBatch(batch, TextDecoder.decode(new byte[]{}, 114), msgType);
            } else {
                TrackLogger.logErrorWithTag(TextDecoder.decode(new byte[]{}, 171),
                        TextDecoder.decode(new byte[]{}, 89), config);
            }
        }
    }

    /**
     * Forced sends stop after handing off the batch; unforced ones go on to finishFlush, which
     * reschedules leftovers and handles the type-72 wait.
     */
    private void sendBatch(List<CacheEntry> batch, boolean force, String reason, int msgType) {
        scheduler.enqueue(batch, force, reason, msgType, waitLock, executor);

        if (!force) {
            finishFlush(msgType);
        }
    }

 /**
  * Called after every unforced send, so a partly drained pendingBatch gets its timer back.
  */
 private void finishFlush(int msgType) {
                scheduleBatchTimeout(StringDecoder.decode(new byte[]{}, 210));
                if (msgType == 72) {
                    // Object.wait requires holding the monitor, hence the synchronized block
                    // around the timed wait.
                    synchronized (waitLock) {
                        try {
                            long beforeWait = System.nanoTime();
                            // Blocks the handler thread for up to 5000 ms unless something
                            // notifies waitLock sooner.
                            waitLock.wait(timeoutMillis);
                            long elapsed = System.nanoTime() - beforeWait;

                            // A wake within 50 ms (50,000,000 ns) of the limit counts as a
                            // timeout; for example, waking after 4.97 s leaves 30 ms, so the
                            // timeout branch runs.
                            if (elapsed >= timeoutNanos || timeoutNanos - elapsed < 50000000L) {
                                TrackLogger.logErrorWithTag(
                                        StringDecoder.decode(new byte[]{}, 124),
                                        StringDecoder.decode( new byte[]{}, 229),
                                        config);
                            } else {
                                // An early wake while the link is still not available and the
                                // controller is not loaded counts as a failed attempt.
                                boolean available = isAvailable();
                                if (available) {
                                    TrackLogger.logErrorWithTag(TextDecoder.decode(new byte[]{}, 134),
                                            StringDecoder.decode(new byte[]{}, 21), config);
                                } else if (controller.isLoaded()) {
                                    TrackLogger.logErrorWithTag(TextDecoder.decode(new byte[]{}, 210),
                                            TextDecoder.decode(new byte[]{}, 197), config);
                                } else {
                                    StateReporter.report(CacheLoader.stats.getHitCount(), 1, config);
                                    retryCount = retryCount + 1;
                                    // Each failed attempt posts another type-72 flush through
                                    // triggerMessage until the counter reaches maxRetries.
                                    if (retryCount < maxRetries) {
                                        TrackLogger.logWarningWithTag(StringDecoder.decode(new byte[]{}, 250),
                                                StringDecoder.decode(new byte[]{}, 57) + retryCount, config);
                                        triggerMessage(72, StringDecoder.decode(new byte[]{}, 69));
                                    } else {
                                        // At the limit the counter is reset and any queued type-72
                                        // flush is removed.
                                        retryCount = 0;
                                        if (handler.hasMessages(72)) {
                                            handler.removeMessages(72);
                                        }
                                        TrackLogger.logErrorWithTag(TextDecoder.decode(new byte[]{}, 115),
                                                StringDecoder.decode(new byte[]{}, 118) + retryCount, config);
                                    }
                                }
                            }
                        } catch (InterruptedException e) {
                            TrackLogger.logErrorWithTag(TextDecoder.decode(new byte[]{}, 122),
                                    TextDecoder.decode(new byte[]{}, 112) + e.getMessage(), config);
                        }
                    }
                } else {
                    // Any flush other than type 72 resets the retry counter and cancels pending
                    // type-72 flushes.
                    retryCount = 0;
                    if (handler.hasMessages(72)) {
                        handler.removeMessages(72);
                    }
                }

    }

public Dispatcher2(AdConfig config, CacheLoader controller) {
        super(config, controller);
        // The retry limit is 50, and the counter starts at 30, so with no reset it reaches the
        // limit after 20 failed attempts.
        maxRetries = 50;
        retryCount = 30;
        idleCount = new AtomicInteger(0);
        timeoutMillis = 5000L;
        timeoutNanos = 5000000000L;

        pendingBatch = new ArrayList<>();
        queuedRequests = new CopyOnWriteArrayList<>();
        tag = StringDecoder.decode(new byte[]{}, 138);
        secondaryTag = StringDecoder.decode(new byte[]{}, 163);
        sessionId = 0;
        sessionKey = TextDecoder.decode(new byte[]{}, 124);
        keyedRequests = new HashMap<>();
        waitLock = new Object();
       // The storage layer receives this dispatcher, and the scheduler receives the same config
       // and controller as the base class.
       this.storage = new CompositeCache(config, this);
        this.scheduler = new RequestDispatcher(super.config, super.controller);
    }
}
