/*
 * Tracks registered FallbackThreadPool instances through weak references and hands borrowers the
 * idle pool with the most spare threads. findIdleExecutors filters the registry under the instance
 * lock, and borrowExecutor and logPoolsFor pick from its sorted result. scheduleLogPools then
 * queues logPoolStats on PoolConfig's shared scheduler 100 ms later. logPoolStats sends each idle
 * pool through resetKeepAlive, so its surplus threads exit. The registry list is guarded by
 * synchronized methods, while the set of pools being reset is concurrent because the scheduler
 * thread removes from it.
 */
package com.bytedance.sdk.component.executor;

import com.bytedance.sdk.component.executor.proxy.FallbackThreadPool;
import com.bytedance.sdk.component.task.PriorityThreadFactory;
import com.bytedance.sdk.component.task.WrappedQueue;
import com.bytedance.sdk.component.utils.Logger2;
import com.guard.strings.decode.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.runtime.strings.decode.text.TextDecoder;

public class ThreadPoolMonitor {
    public static final ThreadPoolMonitor INSTANCE = new ThreadPoolMonitor();
    /**
     * Weak references let a pool be garbage-collected without being removed; findIdleExecutors
     * skips cleared entries but does not prune them.
     */
    private final List<WeakReference<ThreadPoolExecutor>> executors = new ArrayList<>();
    /**
     * add returning false stops a second reset from saving the already-lowered 1 ns as the value
     * to restore.
     */
    private final Set<ThreadPoolExecutor> resetting = Collections.newSetFromMap(new ConcurrentHashMap<ThreadPoolExecutor, Boolean>());
    private PoolObserver observer;
    private PoolCallback callback;

    private ThreadPoolMonitor() {
        // Building INSTANCE also forces PoolConfig's shared scheduler to be created.
        ScheduledExecutorService scheduler = getScheduler();
        scheduler.schedule(new Runnable() {
            @Override
            public void run() {
            }
        }, 1, TimeUnit.MINUTES);
    }

    private void logPoolStats() {
        // Runs on the scheduler thread and covers every idle registered pool, not only the one
        // just borrowed.
        List<ThreadPoolExecutor> executorsToCheck = findIdleExecutors(null, false, false);
        if (executorsToCheck == null || executorsToCheck.size() == 0) {
            return;
        }
        if (observer != null) {
            ThreadPoolUtils.getActiveThreadCount();
        }
        HashMap<String, Integer> map = new HashMap<>();
        for (ThreadPoolExecutor executor : executorsToCheck) {
            if (executor == null) {
                continue;
            }
            // The name comes from the NamedThreadFactory prefix, the PriorityThreadFactory
            // delegate class, or otherwise the factory class, and the hash code keeps two pools
            // with the same name apart.
            ThreadFactory tf = executor.getThreadFactory();
            if (tf instanceof NamedThreadFactory) {
                map.put(((NamedThreadFactory) tf).namePrefix + StringDecoder.decodeString(new byte[]{-79},103) + executor.hashCode(), executor.getPoolSize());
            } else if (tf instanceof PriorityThreadFactory) {
                map.put(((PriorityThreadFactory) tf).getDelegateClassName() + TextDecoder.decode(new byte[]{},23) + executor.hashCode(), executor.getPoolSize());
            } else {
                map.put(tf.getClass().getName() + TextDecoder.decode(new byte[]{},154) + executor.hashCode(), executor.getPoolSize());
            }
            // Every idle pool found here has its keep-alive lowered for 10 ms.
            resetKeepAlive(executor);
        }
        if (observer != null) {
            ThreadPoolUtils.getActiveThreadCount();
        }
    }

    private ScheduledExecutorService getScheduler() {
        return PoolConfig.INSTANCE.getScheduledPool();
    }

    public synchronized void removeExecutor(FallbackThreadPool pool) {
        // Matches by identity and removes every matching entry.
        Iterator<WeakReference<ThreadPoolExecutor>> iterator = executors.iterator();
        while (iterator.hasNext()) {
            WeakReference<ThreadPoolExecutor> next = iterator.next();
            if (next.get() == pool) {
                iterator.remove();
            }
        }
    }

    public synchronized void addExecutor(FallbackThreadPool pool) {
        // Removing first keeps one entry per pool, so registering a pool twice does not make
        // findIdleExecutors return it twice.
        removeExecutor(pool);
        executors.add(new WeakReference(pool));
    }

    public String getQueueName(BlockingQueue queue) {
        if (queue instanceof WrappedQueue) {
            return ((WrappedQueue) queue).getName();
        }
        return queue.getClass().getName();
    }


    public ThreadPoolExecutor borrowExecutor(String name, String queueName) {
        // Returns the idle pool with the most spare threads, or null if none qualifies. queueName
        // matters only as null or non-null, since any non-null value excludes priority-queue
        // pools. The pool is not reserved, so two callers may receive the same one.
        List<ThreadPoolExecutor> executorsToCheck = findIdleExecutors(queueName, false, true);
        logThreads(executorsToCheck, name);
        ThreadPoolExecutor executor = executorsToCheck.size() > 0 ? executorsToCheck.get(0) : null;
        scheduleLogPools();
        return executor;
    }

    // collects live pools with an empty queue and at least one idle thread; when sorted, most idle threads first
    @SuppressWarnings({"unchecked"})
    private synchronized List<ThreadPoolExecutor> findIdleExecutors(String requiredQueueType,
            boolean once, boolean sort) {
        List<ThreadPoolExecutor> executorsToCheck = new ArrayList();
        for (WeakReference<ThreadPoolExecutor> poolRef : executors) {
            if (poolRef == null) continue;
            ThreadPoolExecutor executor = poolRef.get();
            if (executor == null) continue;
            BlockingQueue<Runnable> queue = executor.getQueue();
            boolean isPriorityQueue;
            // A WrappedQueue is judged by its delegate, so a wrapped PriorityBlockingQueue still
            // counts as a priority queue.
            if (queue instanceof WrappedQueue) {
                isPriorityQueue = ((WrappedQueue) queue).getDelegate() instanceof PriorityBlockingQueue;
            } else {
                isPriorityQueue = queue instanceof PriorityBlockingQueue;
            }
            // A pool qualifies only if it still accepts work, has nothing queued, passes the
            // queue-type filter and has more threads than active tasks; e.g. size 4 with 4 active
            // is skipped, while 4 with 3 active is kept.
            if (executor.isShutdown() || executor.isTerminated() ||
                    executor.isTerminating() || !executor.getQueue().isEmpty()
                    || (requiredQueueType != null && isPriorityQueue)
                    || executor.getActiveCount() >= executor.getPoolSize()) {
                continue;
            }
            executorsToCheck.add(executor);
            // With once set, the first match ends the scan and sorting is skipped, so the result
            // holds at most one pool, in registry order.
            if (once) {
                break;
            }
        }
        // Example: spare counts 1, 3, 2 sort to 3, 2, 1, and ties keep registry order because
        // Collections.sort is stable. Counts are read live, so if sorting throws, the exception is
        // logged and the list is returned in whatever order it has.
        if (sort && !once) {
            try {
                Collections.sort(executorsToCheck, new Comparator() {
                    @Override
                    public int compare(Object o, Object o2) {
                        return comparePools((ThreadPoolExecutor) o, (ThreadPoolExecutor) o2);
                    }

                    public int comparePools(ThreadPoolExecutor o, ThreadPoolExecutor o2) {
                        int s1 = o.getPoolSize() - o.getActiveCount();
                        int s2 = o2.getPoolSize() - o2.getActiveCount();
                        if (s2 > s1) {
                            return 1;
                        } else if (s1 > s2) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            } catch (Exception ex) {
                Logger2.logException(ex);
            }
        }
        executorsToCheck.size();
        executors.size();
        return executorsToCheck;
    }

    public void scheduleLogPools() {
        // Acts only when dynamic sizing is on. Each call queues its own pass, and resetKeepAlive's
        // set stops overlapping resets of one pool.
        if (PoolConfig.INSTANCE.isDynamicSize()) {
            getScheduler().schedule(new Runnable() {
                @Override
                public void run() {
                    logPoolStats();
                }
            }, 100, TimeUnit.MILLISECONDS);
        }
    }

    // lets idle threads time out briefly, then restores the previous keep-alive settings;
    // a pool whose settings are not restored yet is left as it is
    private void resetKeepAlive(final ThreadPoolExecutor pool) {
        if (!resetting.add(pool)) {
            return;
        }
        // Saved in nanoseconds so the restore loses no precision.
        final long keepAliveTime = pool.getKeepAliveTime(TimeUnit.NANOSECONDS);
        final boolean coreTimeout = pool.allowsCoreThreadTimeOut();
        // The 1 ns keep-alive is set first because allowCoreThreadTimeOut(true) rejects a
        // non-positive keep-alive, which an original value of 0 would be.
        pool.setKeepAliveTime(1, TimeUnit.NANOSECONDS);
        // Switching off and then on makes the true call a real change. ThreadPoolExecutor wakes
        // idle workers on that change, so threads waiting under the old timeout re-check against 1
        // ns and exit.
        if (coreTimeout) {
            pool.allowCoreThreadTimeOut(false);
        }
        pool.allowCoreThreadTimeOut(true);
        getScheduler().schedule(new Runnable() {
            @Override
            public void run() {
                // A saved 0 comes back as 60 ns, because ThreadPoolExecutor rejects 0 while core
                // timeout is still allowed at this point.
                pool.setKeepAliveTime(keepAliveTime == 0 ? 60 : keepAliveTime, TimeUnit.NANOSECONDS);
                pool.allowCoreThreadTimeOut(coreTimeout);
                // Removed last, so a new reset of this pool can start only after its original
                // settings are back.
                resetting.remove(pool);
            }
        }, 10, TimeUnit.MILLISECONDS);
    }

    private void logThreads(List<ThreadPoolExecutor> borrowed, String name) {
        // With no callback set, borrowing skips thread enumeration entirely.
        if (borrowed == null || borrowed.size() == 0 || callback == null) {
            return;
        }
        HashMap<String, Integer> executorStateMap = new HashMap<>();
        for (ThreadPoolExecutor executor : borrowed) {
            if (executor == null) {
                continue;
            }
            ThreadFactory tf = executor.getThreadFactory();
            if (tf instanceof NamedThreadFactory) {
                executorStateMap.put(((NamedThreadFactory) tf).namePrefix + StringDecoder.decodeString(new byte[]{-87},35) + executor.hashCode(), executor.getPoolSize());
            } else if (tf instanceof PriorityThreadFactory) {
                executorStateMap.put(((PriorityThreadFactory) tf).getDelegateClassName() + TextDecoder.decode(new byte[]{},48) + executor.hashCode(), executor.getPoolSize());
            } else {
                executorStateMap.put(tf.getClass().getName() + TextDecoder.decode(new byte[]{},54) + executor.hashCode(), executor.getPoolSize());
            }
        }

        HashMap<String, Integer> threadStateMap = new HashMap<>();
        ThreadGroup thread = ThreadPoolUtils.getRootThreadGroup();
        int estSize = thread.activeCount();
        // The array holds 1.5 times the active-count estimate, leaving room for threads started in
        // between; enumerate drops any threads beyond the array length.
        Thread[] threads = new Thread[estSize / 2 + estSize];
        estSize = thread.enumerate(threads);
        // counts blocked or waiting threads per name
        for (int i = 0; i < estSize; i++) {
            Thread t = threads[i];
            Thread.State state = t.getState();
            if (state != Thread.State.BLOCKED && state != Thread.State.WAITING
                    && state != Thread.State.TIMED_WAITING) {
                continue;
            }
            String threadPoolName = t.getName().replaceAll(TextDecoder.decode(new byte[]{},82), "");
            Integer threadCount = threadStateMap.get(threadPoolName);
            threadStateMap.put(threadPoolName, threadCount == null ? 1 : (threadCount + 1));
        }

    }

    public void logPoolsFor(String name) {
        // Unlike the stats pass, this resets keep-alive only on the pool with the most spare
        // threads, then schedules the full pass as well.
        List<ThreadPoolExecutor> executorsToCheck = findIdleExecutors(null, false, true);
        if (executorsToCheck == null || executorsToCheck.size() == 0) {
            return;
        }
        logThreads(executorsToCheck, name);
        executorsToCheck.size();
        ThreadPoolExecutor executor = executorsToCheck.get(0);
        if (executor != null) {
            resetKeepAlive(executor);
        }
        scheduleLogPools();
    }

    public interface PoolObserver {
    }

    public interface PoolCallback {
    }
}
