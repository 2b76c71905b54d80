// Stand-in for the crash SDK's memory-info helper: the device's total memory from the system's memory report.
package com.bytedance.diagnostics;

import android.app.ActivityManager;

public final class ActivityMemoryInfo {
    private ActivityMemoryInfo() {
    }

    public static long getMemoryInfo(ActivityManager.MemoryInfo memoryInfo) {
        return memoryInfo.totalMem;
    }
}
