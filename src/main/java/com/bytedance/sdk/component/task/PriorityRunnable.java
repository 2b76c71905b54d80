/*
 * Wraps a Runnable so a thread pool can order, time and report it. run raises the thread priority
 * for NamedRunnable tasks and runs the task. It then restores the priority and tells the listener
 * the task finished, even if the task threw. When PoolConfig debugging is on, run also measures
 * queue wait and run time. If either passes a configured limit, it sends a JSON report through the
 * ErrorReporter service. Ordering defers to the wrapped tasks themselves, and the static
 * runningCount is shared by every instance.
 */
package com.bytedance.sdk.component.task;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.PoolConfig;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.service.ErrorReporter;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.ats.AutoService;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class PriorityRunnable implements Comparable, Runnable {
    private boolean countable = true;
    private boolean reportable = true;
    /**
     * Shared by all instances; run decrements it only for tasks with countable false and taskType
     * 2.
     */
    public static final AtomicInteger runningCount = new AtomicInteger(0);
    public static boolean debugEnabled = false;
    public final Runnable task;
    /**
     * Milliseconds from creation to markStart; stays 0 if markStart is never called.
     */
    private long queueTimeMillis;
    private ControlledThreadPool listener;
    private final long createTimeMillis = System.currentTimeMillis();
    private int taskType = 0;
    private int lastTaskType = 0;

    public PriorityRunnable(Runnable task) {
        this.task = task;
    }

    public PriorityRunnable(Runnable task, ControlledThreadPool listener) {
        this.task = task;
        this.listener = listener;
    }


    private void notifyListener(boolean isExpired) {
        if (listener != null)
            listener.onTaskFinished(this, isExpired);
    }

    @Override
    public int compareTo(Object p) {
        return this.compareTask((PriorityRunnable) p);
    }


    /**
     * Defers to the wrapped task's own compareTo only when one task class is assignable from the
     * other and both tasks are Comparable; any other pair counts as equal, leaving the order to
     * the queue.
     */
    public int compareTask(PriorityRunnable p) {
        Class cls1 = this.task.getClass();
        Class cls2 = p.task.getClass();
        if (((cls1.isAssignableFrom(cls2)) || (cls2.isAssignableFrom(cls1))
        ) && this.task instanceof Comparable && p.task instanceof Comparable) {
            return ((Comparable) task).compareTo(p.task);
        }
        return 0;
    }

    public void setCountable(boolean countable) {
        this.countable = countable;
    }

    /**
     * Keeps the previous type in lastTaskType, except on the first call, when both fields take the
     * new value: setTaskType(1) then setTaskType(2) leaves lastTaskType 1 and taskType 2.
     */
    public void setTaskType(int taskType) {
        if (this.taskType == 0) {
            this.lastTaskType = taskType;
        } else {
            this.lastTaskType = this.taskType;
        }
        this.taskType = taskType;
    }

    public int getTaskType() {
        return taskType;
    }

    @Override
    public void run() {
        Thread currentThread = Thread.currentThread();
        int oldPriority = currentThread.getPriority();
        NamedRunnable namedTask = null;
        int newPriority = oldPriority;

        if (task instanceof NamedRunnable) {
            namedTask = (NamedRunnable) task;
            // Capped at Thread.MAX_PRIORITY; if setPriority throws, the old priority is kept as
            // newPriority so the report shows what actually applied.
            newPriority = Math.min(namedTask.getPriority(), Thread.MAX_PRIORITY);
            try {
                currentThread.setPriority(newPriority);
            } catch (Throwable throwable) {
                Logger2.log(shield.runtime.text.cipher.core.StringCipher.decodeString(new byte[]{}, 181), throwable);
                newPriority = oldPriority;
            }
        }
        boolean debug = PoolConfig.INSTANCE.isDebugEnabled();
        long waitTime = 0;
        long startTime = 0;
        int activeCount = 0;
        int activeCount2 = 0;
        if (debug) {
            activeCount = PoolConfig.INSTANCE.getPriorityPool().getActiveCount();
            activeCount2 = PoolConfig.INSTANCE.getNormalPool().getActiveCount();
            startTime = System.currentTimeMillis();
            // Subtracting both stored values leaves the time since markStart: created at 1000 with
            // markStart at 1200 gives queueTimeMillis 200, and a start at 1500 gives a wait of
            // 1500 - 200 - 1000 = 300 ms.
            waitTime = startTime - queueTimeMillis - createTimeMillis;
        }
        long runTime;
        try {
            task.run();
        } finally {
            runTime = System.currentTimeMillis() - startTime;
            if (!countable && taskType == 2) {
                runningCount.decrementAndGet();
            }
            try {
                currentThread.setPriority(oldPriority);
            }catch (Throwable throwable){
                Logger2.log(StringDecoder.decodeString(new byte[]{}, 55), throwable);
            }

            notifyListener(false);
        }
        //debug
        if (!debug) {
            return;
        }
        //是否超时
        if (exceedsWaitThreshold(waitTime)
                || runTime > PoolConfig.INSTANCE.getReportInterval()) {
            ErrorReporter errorReporter = AutoService.get(ErrorReporter.class);
            if (errorReporter == null) {
                Logger2.log(shield.runtime.text.cipher.core.StringCipher.decodeString(new byte[]{}, 40), shield.runtime.text.cipher.core.StringCipher.decodeString(new byte[]{}, 64));
                return;
            }
            String newName = namedTask != null ? namedTask.getName() : task.getClass().getName();
            report(waitTime, runTime, newName, newPriority, activeCount, activeCount2, errorReporter);
        }
    }

    /**
     * Tasks whose previous type was 1 are held to the wait limit, all others to the monitor
     * interval.
     */
    private boolean exceedsWaitThreshold(long waitTime) {
        if (lastTaskType == 1) {
            return waitTime > PoolConfig.INSTANCE.getWaitTime();
        }
        return waitTime > PoolConfig.INSTANCE.getMonitorInterval();
    }

    private void report(long waitTime, long runTime, String newName, int priority, int activeCount, int activeCount2, ErrorReporter errorReporter) {
        // Each put can throw JSONException; a failure is swallowed, so the report still goes out
        // with whatever fields were added before it.
        JSONObject json = new JSONObject();
        try {
            json.put(shield.runtime.text.cipher.core.StringCipher.decodeString(new byte[]{}, 7), createTimeMillis);
            json.put(StringDecoder.decodeString(new byte[]{}, 91), task instanceof PriorityRunnable);
            json.put(StringDecoder.decodeString(new byte[]{}, 182), debugEnabled);
            json.put(shield.runtime.text.cipher.core.StringCipher.decodeString(new byte[]{}, 58), waitTime);
            json.put(shield.runtime.text.cipher.core.StringCipher.decodeString(new byte[]{}, 25), priority);
            json.put(StringDecoder.decodeString(new byte[]{}, 118), queueTimeMillis);
            json.put(StringDecoder.decodeString(new byte[]{}, 137), taskType);
            json.put(StringDecoder.decodeString(new byte[]{}, 128), lastTaskType);
            json.put(shield.runtime.text.cipher.core.StringCipher.decodeString(new byte[]{}, 164), runTime);
            json.put(StringDecoder.decodeString(new byte[]{}, 6), newName);
            json.put(StringDecoder.decodeString(new byte[]{}, 169), Thread.currentThread().getName());
            json.put(shield.runtime.text.cipher.core.StringCipher.decodeString(new byte[]{}, 134), activeCount);
            json.put(StringDecoder.decodeString(new byte[]{}, 221), activeCount2);
            json.put(shield.runtime.text.cipher.core.StringCipher.decodeString(new byte[]{}, 109), PoolConfig.INSTANCE.isShutdown());
            json.put(shield.runtime.text.cipher.core.StringCipher.decodeString(new byte[]{}, 32), TaskExecutor.getStats());
            json.put(StringDecoder.decodeString(new byte[]{}, 8), runningCount.get());
            json.put(shield.runtime.text.cipher.core.StringCipher.decodeString(new byte[]{}, 170), PoolConfig.INSTANCE.getCorePoolSize());
            json.put(shield.runtime.text.cipher.core.StringCipher.decodeString(new byte[]{}, 103), PoolConfig.INSTANCE.getMaxPoolSize());
            json.put(shield.runtime.text.cipher.core.StringCipher.decodeString(new byte[]{}, 59), PoolConfig.INSTANCE.isAdaptive());

        } catch (Exception e) {

        }
        errorReporter.report(StringDecoder.decodeString(new byte[]{}, 140), json);
    }

    public void markStart() {
        // Stored relative to creation time so run can recover the moment of this call; see the
        // wait calculation there.
        queueTimeMillis = System.currentTimeMillis() - createTimeMillis;
    }

    public void setListener(ControlledThreadPool listener) {
        this.listener = listener;
    }

    public void setReportable(boolean reportable) {
        this.reportable = reportable;
    }


    public Runnable getTask() {
        return task;
    }


    public boolean isReportable() {
        return reportable;
    }
}
