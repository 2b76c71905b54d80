// Stand-in for the ad SDK's background sync job (ad service internals, not rebuilt): starting it does no network work.
package com.bytedance.sdk.openadsdk.core.ext.sync;

public class BackgroundJob {
    public static void start() {
    }
}
