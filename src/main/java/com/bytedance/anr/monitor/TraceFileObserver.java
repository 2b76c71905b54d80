/*
 * Watches a path with Android's FileObserver. On a close-after-write event whose name contains a
 * given string, it reports an ANR with type 200 and a trace path made by prefixing that name. Each
 * report disarms the observer, and a ResumeTask thread sleeps for timeoutMs (5000 ms) and then
 * re-arms it, so events during that window are ignored.
 */
package com.bytedance.anr.monitor;

import android.os.FileObserver;
import android.os.SystemClock;
import android.text.TextUtils;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.executor.proxy.ProxyThread;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

public class TraceFileObserver extends FileObserver {

    private final AnrMonitor monitor;
    private final int timeoutMs = 1000 * 5;
    private volatile boolean armed = true;

    public TraceFileObserver(AnrMonitor monitor, String path, int mask) {
        super(path, mask);

        // super runs first, so the observer base class is constructed before a null monitor or an
        // empty path throws.
        if (monitor == null || TextUtils.isEmpty(path)) {
            throw new IllegalArgumentException(oO0Ooo.oO0Ooo(new byte[]{}, 219));
        }
        this.monitor = monitor;
    }

    @Override
    public void onEvent(int event, String path) {
        if (!armed || event != FileObserver.CLOSE_WRITE) {
            return;
        }
        if (TextUtils.isEmpty(path) || !path.contains(oO0Ooo.oO0Ooo(new byte[]{}, 7))) {
            return;
        }

        if (monitor != null) {
            // Disarmed before reporting, so events that arrive during the report are dropped.
            // armed is volatile because ResumeTask sets it from another thread.
            armed = false;
            final String traceFile = oO0Ooo.oO0Ooo(new byte[]{}, 100) + path;
            // traceFrom is 1 * 4 * 4 * 5, which is 80.
            monitor.reportAnr(200, traceFile, 1 * 4 * 4 * 5);

            new ResumeTask(timeoutMs).start();
        }
    }

    // re-arms the observer once the delay has passed
    public final class ResumeTask extends ProxyThread {
        private int delayMs;

        public ResumeTask(int delayMs) {
            super(oO.oO0Ooo(new byte[]{}, 225));
            this.delayMs = delayMs;
        }

        @Override
        public void run() {
            // Blocks only this helper thread and not the thread that delivers FileObserver events.
            SystemClock.sleep(delayMs);
            armed = true;
        }
    }

}
