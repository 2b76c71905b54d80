// Stand-in for the ad SDK's DataStore: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.tools;

public class DataStore {
    public static Object put(int p0, Object p1) { return null; }
}
