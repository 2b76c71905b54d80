// Stand-in for the ad SDK's PlayFlags: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.report.counter;

public class PlayFlags {
    public Object addFlag(int p0) { return null; }
    public Object getFlagValue(int p0) { return null; }
    public boolean hasFlag(int p0) { return false; }
    public boolean shouldReportFlag(int p0) { return false; }
}
