// Stand-in for the ad SDK's CacheTracker: remembers when each cached file was last used.
package com.bytedance.sdk.openadsdk.core;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class CacheTracker {
    private final Map<String, Long> lastUsed = new HashMap<>();

    public synchronized void track(File file) {
        lastUsed.put(file.getAbsolutePath(), System.currentTimeMillis());
    }
}
