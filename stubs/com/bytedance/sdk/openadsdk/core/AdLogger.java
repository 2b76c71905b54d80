// Stand-in for the ad SDK's AdLogger: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

import org.json.JSONObject;

public class AdLogger {
    private long position;
    public Object addEvent(String p0) { return null; }
    public Object addTiming(String p0, long p1) { return null; }
    public static com.bytedance.sdk.openadsdk.core.AdLogger create(String p0) { return null; }
    public long getPosition() { return position; }
    public JSONObject toJson(long p0) { return null; }
}
