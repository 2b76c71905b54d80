// Stand-in for the ad SDK's AdStatsStore: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

public class AdStatsStore {
    public static Object ensureInit() { return null; }
    public static int getCount() { return 0; }
    public static Object recordResume() { return null; }
}
