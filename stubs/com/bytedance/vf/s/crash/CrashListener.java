// Stand-in for the crash SDK's crash observer (com.bytedance.vf.s.crash.CrashListener): asked whether it wants a crash, then told of it.
package com.bytedance.vf.s.crash;

public interface CrashListener {
    boolean shouldHandle(Throwable error);

    void onCrash(long time, Thread thread, Throwable error);
}
