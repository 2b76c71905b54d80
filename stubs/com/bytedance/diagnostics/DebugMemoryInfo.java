// Stand-in for the crash SDK's heap-summary helper: the Java-heap and graphics totals of a process memory report.
package com.bytedance.diagnostics;

import android.os.Debug;

public final class DebugMemoryInfo {
    private DebugMemoryInfo() {
    }

    public static String getJavaHeapInfo(Debug.MemoryInfo memoryInfo) {
        return memoryInfo.getMemoryStat("summary.java-heap");
    }

    public static String getGraphicsInfo(Debug.MemoryInfo memoryInfo) {
        return memoryInfo.getMemoryStat("summary.graphics");
    }
}
