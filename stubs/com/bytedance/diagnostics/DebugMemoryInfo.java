// Stand-in for the crash SDK's heap-summary helper: the Java-heap, graphics and unsorted totals of a process memory report.
package com.bytedance.diagnostics;

import android.os.Debug;

public final class DebugMemoryInfo {
    private DebugMemoryInfo() {
    }

    public static String getJavaHeapInfo(Debug.MemoryInfo memoryInfo) {
        return memoryInfo.getMemoryStat("summary.java-heap");
    }

    /** Pss of the memory the report does not sort into a kind, in kB. */
    public static int getUnknownPss(Debug.MemoryInfo memoryInfo) {
        return memoryInfo.otherPss;
    }

    public static String getGraphicsInfo(Debug.MemoryInfo memoryInfo) {
        return memoryInfo.getMemoryStat("summary.graphics");
    }
}
