// Stand-in for the ad SDK's DebugTool: stores values by slot; the debug tool is never enabled here.
package com.bytedance.sdk.openadsdk.tools;

import java.util.concurrent.ConcurrentHashMap;

public class DebugTool {
    private static final ConcurrentHashMap<Integer, String> VALUES = new ConcurrentHashMap<>();

    public static void setValue(int slot, String value) {
        if (value != null) VALUES.put(slot, value);
    }

    public static boolean isEnabled() { return false; }
}
