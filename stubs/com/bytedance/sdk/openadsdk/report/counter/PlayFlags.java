// Stand-in for the ad SDK's PlayFlags: the playback's state flags (bits), kept as they are added; whether a flag is
// due for its own report and its report value are not known here.
package com.bytedance.sdk.openadsdk.report.counter;

public class PlayFlags {
    private int flags;
    public synchronized Object addFlag(int p0) { flags |= p0; return null; }
    public Object getFlagValue(int p0) { return null; }
    public synchronized boolean hasFlag(int p0) { return (flags & p0) != 0; }
    public boolean shouldReportFlag(int p0) { return false; }
}
