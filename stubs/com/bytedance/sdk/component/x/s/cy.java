// Stand-in for the ad SDK image loader's fetch timings under its short names (com.bytedance.sdk.component.x.s.cy): when the fetch
// started (vf), was answered (s) and ended (m).
package com.bytedance.sdk.component.x.s;

public class cy {
    public long startTime;
    public long responseTime;
    public long endTime;

    public void vf(long time) {
        startTime = time;
    }

    public void s(long time) {
        responseTime = time;
    }

    public void m(long time) {
        endTime = time;
    }
}
