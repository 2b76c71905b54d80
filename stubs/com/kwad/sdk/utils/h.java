// stand-in for the ad SDK's h: the background runner, which is TaskExecutor's
package com.kwad.sdk.utils;

public class h {
    public static void execute(Runnable runnable) {
        TaskExecutor.execute(runnable);
    }
}
