/*
 * Singleton that writes a crash record to a shared log sink, tagged with the crashing thread and
 * followed by app state, network state, encoded extra model data and the throwable. The sink is
 * read fresh from LogAdapter on each call, so every setter and the report step do nothing while no
 * sink is installed. The setters return the instance for chaining.
 */
package com.bytedance.sdk.openadsdk.core.log2;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.LogSink;
import com.bytedance.sdk.component.utils.StringCodec;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.tools.LogAdapter;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

public class CrashReporter {

    /**
     * Volatile so a sink refreshed by one thread is seen by the thread writing the crash.
     */
    private volatile LogSink logger;
    private AdModel extraInfo;
    private int appState;
    private int netState;

    private static CrashReporter instance = new CrashReporter();

    private String extraInfoJson() {
        if (extraInfo != null) {
            return StringCodec.encode(extraInfo.toJson()).toString();
        }
        return "";
    }

    /**
     * Re-reads the static sink each time instead of caching it once, so a sink installed later is
     * picked up, and a removed one makes the callers skip their work.
     */
    private boolean loadLogger() {
        logger = LogAdapter.logSink;
        return logger != null;
    }

    public static CrashReporter getInstance() {
        return instance;
    }

    /**
     * The value is stored only when a sink is present; otherwise it is dropped and not kept for
     * later.
     */
    public CrashReporter setExtraInfo(AdModel extraInfo) {
        if (loadLogger()) {
            this.extraInfo = extraInfo;
        }
        return this;
    }

    public CrashReporter setAppState(int appState) {
        if (loadLogger()) {
            this.appState = appState;
        }
        return this;
    }

    public CrashReporter setNetState(int netState) {
        if (loadLogger()) {
            this.netState = netState;
        }
        return this;
    }

    /**
     * Writes a fixed sequence: a header line, app state, network state, extra info, the stack
     * trace and a footer line, then flushes the sink's writer so the record reaches its output
     * before the process goes down. A null thread leaves the tag empty.
     */
    public void reportCrash(Thread t, Throwable e) {
        if (!loadLogger()) return;
        String tag = "";
        if (t != null) {
            tag = t.getName() + oO0Ooo.oO0Ooo(new byte[]{}, 133) + t.getId();
        }
        logger.log(tag, oO.oO0Ooo(new byte[]{}, 63));
        logger.log(tag, oO.oO0Ooo(new byte[]{}, 19) + appState);
        logger.log(tag, oO.oO0Ooo(new byte[]{}, 15) + netState);
        // When no extra info was set, an empty string is logged in its place.
        logger.log(tag, extraInfoJson());
        logger.logThrowable(tag, e);
        logger.log(tag, oO0Ooo.oO0Ooo(new byte[]{}, 96));
        LogAdapter.logSink.getWriter().flush();
    }

}
