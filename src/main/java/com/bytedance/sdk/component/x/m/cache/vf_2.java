/*
 * Passes all six disk cache settings unchanged to DiskCacheConfig, so the class adds nothing but a
 * shorter type name for the same configuration.
 */
package com.bytedance.sdk.component.x.m.cache;

import java.io.File;

/**
 * The disk cache settings under their short name.
 */
public class vf_2 extends DiskCacheConfig {
    public vf_2(int maxCount, int threadCount, long maxBytes, boolean persistent, boolean external, File directory) {
        super(maxCount, threadCount, maxBytes, persistent, external, directory);
    }
}
