/*
 * Polls for ANRs from a scheduler. The constructor posts this runnable as a repeated task and also
 * posts a one-off task that clears the reported flag. Each run calls AnrMonitor.reportAnr: type
 * 200 with a fixed trace path when a readable trace file exists, and type 100 otherwise. After a
 * call returns true, later runs report nothing until the flag is cleared again.
 */
package com.bytedance.anr.monitor;

import com.OOoO.ooO.oo.oO;
import com.bytedance.info.RateLimiter;
import com.bytedance.info.TaskScheduler;

import java.io.File;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

public class TraceChecker implements Runnable {

    private final AnrMonitor monitor;

    private long traceModified;
    private volatile boolean reported = false;

    public TraceChecker(AnrMonitor monitor) {
        this.monitor = monitor;
        traceModified = lastTraceModified();

        RateLimiter.init(2L);

        TaskScheduler.getInstance().postDelayed(4500L, delayedCheck);
        TaskScheduler.getInstance().postRepeated(5000L, this, 40, 5000L);

    }

    private Runnable delayedCheck = new Runnable() {
        @Override
        public void run() {
            reported = false;
        }
    };

    @Override
    public void run() {
        if (!reported) {
            int type = 100;
            String path = null;
            if (traceExists()) {
                type = 200;
                path = oO0Ooo.oO0Ooo(new byte[]{}, 28);
            }

            // reported becomes true only when reportAnr returns true, so a missing message or a
            // disabled filter leaves later runs free to try again. The expression 1 * 0x19 is 25.
            if (monitor.reportAnr(type, path, 1 * 0x19)) {
                reported = true;
            }
        }

    }

    private long lastTraceModified() {
        File file = new File(oO.oO0Ooo(new byte[]{}, 136));
        if (file.exists()) {
            return file.lastModified();
        } else {
            return 0;
        }
    }

    private boolean traceExists() {
        final File file = new File(oO.oO0Ooo(new byte[]{}, 4));
        return file.exists() && file.canRead();
    }

}
