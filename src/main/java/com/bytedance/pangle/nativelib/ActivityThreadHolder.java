/*
 * Lazily obtains one process-wide object and caches it. It loads a class whose name is decoded at
 * runtime, keeps that class in a second static field, and invokes a static method on it by
 * reflection. getActivityThread does the first lookup under the class lock. If that lookup yields
 * null off the main thread, it posts the same lookup to the main looper and blocks up to five
 * seconds while the posted task stores its result through setActivityThread. Failures are reported
 * through ZeusLogger and leave the result null.
 */
package com.bytedance.pangle.nativelib;

import android.os.Handler;
import android.os.Looper;

import com.stringprotect.decode.core.StringDecoder;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.MethodUtils;

import guard.runtime.strings.codec.StringCipher;

public class ActivityThreadHolder {
    private static Object activityThread;
    private static Class activityThreadClass;

    /**
     * Stays null until getActivityThread has loaded the class; the main-thread task reads it
     * through this getter.
     */
    public static Class getActivityThreadClass() {
        return activityThreadClass;
    }

    /**
     * Overwrites the cache, including with null, and returns the same value so a caller can store
     * and use it in one expression.
     */
    public static Object setActivityThread(Object activityThread) {
        ActivityThreadHolder.activityThread = activityThread;
        return activityThread;
    }

    public static final Object getActivityThread() {
        if (activityThread == null) {
            try {
                synchronized (ActivityThreadHolder.class) {
                    if (activityThread == null) {
                        // If the class load or the invocation throws, control skips to the outer
                        // catch. So the main-thread retry runs only when the class was found and
                        // the call returned null without throwing.
                        if (activityThreadClass == null) {
                            activityThreadClass = Class.forName(StringCipher.decode(new byte[]{}, 50));
                        }
                        activityThread = MethodUtils.invokeStaticMethod(activityThreadClass, StringCipher.decode(new byte[]{}, 212));
                    }
                    // Off the main thread, retry on the main looper and wait up to 5 seconds for it.
                    if (activityThread == null && Looper.myLooper() != Looper.getMainLooper()) {
                        final Object lock = new Object();
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    try {
                                        ActivityThreadHolder.setActivityThread(MethodUtils.invokeStaticMethod(ActivityThreadHolder.getActivityThreadClass(),
                                                StringDecoder.decode(new byte[]{}, 138)));
                                    } catch (Exception e) {
                                        ZeusLogger.errReport(StringDecoder.decode(new byte[]{}, 97),
                                                StringCipher.decode(new byte[]{}, 236), e);
                                    }
                                } finally {
                                    // Notifying in finally wakes the waiting thread whether the
                                    // call succeeded or failed, so the caller does not have to sit
                                    // out the full timeout.
                                    synchronized (lock) {
                                        lock.notify();
                                    }
                                }
                            }
                        });
                        if (activityThread == null) {
                            synchronized (lock) {
                                try {
                                    lock.wait(5000L);
                                } catch (InterruptedException e) {
                                    ZeusLogger.errReport(StringDecoder.decode(new byte[]{}, 109),
                                            StringDecoder.decode(new byte[]{}, 80), e);
                                }
                            }
                        }

                    }
                }
            } catch (Exception e1) {
                ZeusLogger.errReport(StringDecoder.decode(new byte[]{}, 137),
                        StringCipher.decode(new byte[]{}, 187), e1);
            }
        }
        return activityThread;
    }
}
