/* Stand-in for the ad SDK storage component's disk-cache settings: folder, limits, threads, and whether they hold. */
package com.bytedance.sdk.component.storage;

import java.io.File;

public interface CacheConfig {
    File getDirectory();

    int getThreadCount();

    boolean isPersistent();

    boolean isExternal();

    int getMaxCount();

    boolean hasLimit();

    long getMaxBytes();

    boolean isValid();
}
