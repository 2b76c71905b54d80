/*
 * Runs registered tasks at set offsets from the start of each main-thread message dispatch. It
 * does this by installing a Printer as the main Looper's message logger. The printer picks out the
 * dispatch-start and dispatch-end lines, passes them to the listener lists and to any previous
 * printer, and posts messages to a Handler on the shared ThreadHolder thread. Tasks are grouped by
 * delay in milliseconds after dispatch start. Key 0 runs at start, other keys run through chained
 * timed messages, and Integer.MAX_VALUE runs at dispatch end. Tasks are never removed, so each
 * group runs again on every dispatch.
 */
package com.bytedance.info;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Printer;
import android.util.SparseArray;

import com.guard.strings.runtime.StringDecoder;
import com.bytedance.diagnostics.DebugLog;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;

import app.text.codec.strings.table.StringTable;

public class TaskScheduler implements Handler.Callback {
    private static TaskScheduler instance;
    private static Printer originalPrinter;
    /**
     * Forwards to the previous printer only if that printer is not itself, which prevents endless
     * recursion.
     */
    private final static Printer dispatchPrinter = new Printer() {
        @Override
        public void println(String x) {
            if (x == null) {
                return;
            }
            if (x.startsWith(StringTable.decode(new byte[]{}, 108))) {
                TaskScheduler.getInstance().notifyStart(x);
            } else if (x.startsWith(StringDecoder.decodeString(new byte[]{}, 7))) {
                TaskScheduler.getInstance().notifyStop(x);
            }
            if (TaskScheduler.getOriginalPrinter() != null &&
                    TaskScheduler.getOriginalPrinter() != TaskScheduler.getDispatchPrinter()) {
                TaskScheduler.getOriginalPrinter().println(x);
            }
        }
    };
    /**
     * SparseArray keeps its keys in ascending order, so index walks through the delays in order.
     */
    private final SparseArray<List<Runnable>> delayedTasks = new SparseArray<>();
    private final List<Printer> startPrinters = new LinkedList<>();
    private final List<Printer> stopPrinters = new LinkedList<>();
    private Handler handler;
    private boolean hooked = false;
    private boolean started;
    private long startTime;
    private long lastEventTime;
    private int index = 0;

    private TaskScheduler() {
        HandlerThread thread = ThreadHolder.getThread();
        handler = new Handler(thread.getLooper(), this);
        hook();
    }

    /**
     * Reads the main Looper's logging field through reflection. On failure it returns null, and no
     * previous printer is chained.
     */
    private Printer getSystemPrinter() {
        try {
            Class<?> logging = Class.forName(StringDecoder.decodeString(new byte[]{}, 215));
            Field f = logging.getDeclaredField(StringDecoder.decodeString(new byte[]{}, 237));
            f.setAccessible(true);
            return (Printer) f.get(Looper.getMainLooper());
        } catch (Exception e) {
            DebugLog.logError(e);
        }
        return null;
    }

    public static Printer getOriginalPrinter() {
        return originalPrinter;
    }

    public static Printer getDispatchPrinter() {
        return dispatchPrinter;
    }

    public static TaskScheduler getInstance() {
        if (instance == null) {
            synchronized (TaskScheduler.class) {
                if (instance == null) {
                    instance = new TaskScheduler();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean handleMessage(Message msg) {
        try {
            // While a newer start message is queued, this message is dropped and the newer start
            // resets the sequence.
            if (handler.hasMessages(0)) {
                return true;
            }
            switch (msg.what) {
                case 0:
                    // With keys {0, 50, 200, MAX_VALUE}, the key 0 group runs now, index becomes
                    // 1, and a step message is scheduled for startTime + 50.
                    index = 0;
                    if (delayedTasks.size() != 0 && delayedTasks.keyAt(0) == 0) {
                        runAll(delayedTasks.valueAt(0));
                        index++;
                    }
                    break;
                case 1:
                    // The end of a dispatch cancels any pending timed steps. The end group runs
                    // only when the largest key is Integer.MAX_VALUE.
                    handler.removeMessages(2);
                    // tasks keyed with Integer.MAX_VALUE run when the message ends
                    if (delayedTasks.size() != 0
                            && delayedTasks.keyAt(delayedTasks.size() - 1) == Integer.MAX_VALUE) {
                        runAll(delayedTasks.get(Integer.MAX_VALUE));
                    }
                    return true;
                case 2:
                    // Runs the group at the current index, after which the next key is scheduled.
                    runAll(delayedTasks.valueAt(index));
                    index++;
                    break;
            }
            if (index >= delayedTasks.size()) {
                return true;
            }
            int key = delayedTasks.keyAt(index);
            if (key != Integer.MAX_VALUE) {
                // The absolute uptime keeps the delay measured from dispatch start. If that time
                // has already passed, the step runs at once. A MAX_VALUE key is never scheduled
                // this way.
                handler.sendEmptyMessageAtTime(2, startTime + key);
            }
        } catch (Throwable e) {
        }

        return true;
    }

    /**
     * Installs the dispatch printer only once. It remembers the previous logger unless that logger
     * is already the dispatch printer.
     */
    public void hook() {
        if (hooked) {
            return;
        }
        hooked = true;
        originalPrinter = getSystemPrinter();
        if (originalPrinter == dispatchPrinter) {
            originalPrinter = null;
        }
        Looper.getMainLooper().setMessageLogging(dispatchPrinter);
    }

    public void notifyStop(String x) {
        lastEventTime = SystemClock.uptimeMillis();
        try {
            // Pending steps are cancelled before the end message is queued, so no timed group runs
            // after the dispatch has finished.
            handler.removeMessages(2);
            dispatchPrint(stopPrinters, x);
            handler.sendEmptyMessage(1);
        } catch (Exception e) {
            DebugLog.logError(e);
        }
    }

    public void postDelayed(long delayedTime, Runnable r) {
        postRepeated(delayedTime, r, 1, 0);
    }

    /**
     * Registers r under `times` keys, starting at initialDelay and stepping by span. For example,
     * (100, r, 3, 50) gives keys 100, 150 and 200. Delays are cast to int, and a negative initial
     * delay registers nothing.
     */
    public void postRepeated(long initialDelay, Runnable r, int times, long span) {
        if (initialDelay < 0) {
            return;
        }
        long delay = initialDelay;
        for (int i = 0; i < times; i++) {
            List<Runnable> list = delayedTasks.get((int) delay);
            if (list == null) {
                // Checks again under the lock so that concurrent posts to the same delay share one
                // list.
                synchronized (delayedTasks) {
                    list = delayedTasks.get((int) delay);
                    if (list == null) {
                        list = new LinkedList<>();
                        delayedTasks.put((int) delay, list);
                    }
                }
            }
            list.add(r);
            delay += span;
        }
    }

    public void notifyStart(String x) {
        // RateLimiter.acquire(32) is called once, on the first dispatch start only.
        if (!started) {
            RateLimiter.acquire(32);
            started = true;
        }
        startTime = SystemClock.uptimeMillis();
        try {
            dispatchPrint(startPrinters, x);
            handler.sendEmptyMessage(0);
        } catch (Exception e) {
            DebugLog.logWarning(e);
        }
    }

    /**
     * A task that throws stops the rest of its group for this run, and the exception is logged.
     */
    private static void runAll(List<? extends Runnable> runnableList) {
        if (runnableList == null) {
            return;
        }
        if (runnableList.isEmpty()) {
            return;
        }
        try {
            for (Runnable r : runnableList) {
                r.run();
            }
        } catch (Exception e) {
            DebugLog.logWarning(e);
        }
    }

    /**
     * A printer that throws stops the remaining printers for this line, and the exception is
     * logged.
     */
    private synchronized void dispatchPrint(List<? extends Printer> printers, String x) {
        if (printers == null) {
            return;
        }
        if (printers.isEmpty()) {
            return;
        }
        try {
            for (Printer p : printers) {
                p.println(x);
            }
        } catch (Exception e) {
            DebugLog.logWarning(e);
        }
    }
}
