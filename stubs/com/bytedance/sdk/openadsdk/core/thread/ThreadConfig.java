// Stand-in for the ad SDK's ThreadConfig: the thread pool mode it reports, the default one here.
package com.bytedance.sdk.openadsdk.core.thread;

public class ThreadConfig {
    public static int getMode() { return 0; }
}
