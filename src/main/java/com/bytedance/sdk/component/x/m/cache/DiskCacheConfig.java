/*
 * Holds disk cache limits and a directory, and keeps one shared CacheConfig in a volatile static.
 * init stores a supplied config or builds one with create in a subdirectory of the plugin
 * directory. create sizes its limits from heap size and free data-partition space when no shared
 * config exists yet, or from half of the shared config's limits otherwise. The getters only return
 * the constructor's fields.
 */
package com.bytedance.sdk.component.x.m.cache;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.textcodec.strings.decoding.StringDecoder;
import com.bytedance.sdk.component.storage.CacheConfig;
import com.bytedance.sdk.openadsdk.api.plugin.PluginDirs;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;

import java.io.File;

public class DiskCacheConfig implements CacheConfig, Cloneable {
    private static volatile CacheConfig instance;
    private File directory;
    private boolean persistent;
    private boolean external;
    private long maxBytes;
    private int maxCount;
    private int threadCount;

    public DiskCacheConfig(int maxCount, long maxBytes, File directory) {
        // Thread count is 0, so hasLimit is false; persistent and external become true only for
        // non-zero maxCount and maxBytes.
        this(maxCount, 0, maxBytes, maxCount != 0, maxBytes != 0, directory);
    }

    private static long availableBytes() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // Block size is widened to long before multiplying so large partitions do not overflow
        // int.
        long blockSize = (long) statFs.getBlockSize();
        return blockSize * (long) statFs.getAvailableBlocks();
    }

    public static CacheConfig getInstance() {
        return instance;
    }

    @Override
    @ATSMethod(5)
    public File getDirectory() {
        return this.directory;
    }

    @Override
    @ATSMethod(7)
    public int getThreadCount() {
        return this.threadCount;
    }

    @Override
    @ATSMethod(3)
    public boolean isPersistent() {
        return this.persistent;
    }

    @Override
    @ATSMethod(4)
    public boolean isExternal() {
        return this.external;
    }

    @Override
    @ATSMethod(2)
    public int getMaxCount() {
        return this.maxCount;
    }

    @Override
    @ATSMethod(8)
    public boolean hasLimit() {
        return this.threadCount > 0;
    }

    @Override
    @ATSMethod(1)
    public long getMaxBytes() {
        return this.maxBytes;
    }

    public DiskCacheConfig(int maxCount, int threadCount, long maxBytes, boolean persistent, boolean external, File directory) {
        this.maxBytes = maxBytes;
        this.maxCount = maxCount;
        this.threadCount = threadCount;
        this.persistent = persistent;
        this.external = external;
        this.directory = directory;
    }

    public static void init(Context context, CacheConfig cacheConfig) {
        if (cacheConfig != null) {
            instance = cacheConfig;
        } else {
            instance = create(new File(PluginDirs.getPluginDirectory(context), StringDecoder.decodeString(new byte[]{}, 177)));
        }

    }

    public static CacheConfig create(File diskCacheDir) {
        diskCacheDir.mkdirs();
        int threadCount;
        long maxBytes;
        if (instance == null) {
            // Example: a 256 MiB heap gives 268435456 / 16 = 16777216, capped to 10485760; this
            // value becomes maxCount, not a thread count.
            threadCount = Math.min(Long.valueOf(Runtime.getRuntime().maxMemory()).intValue() / 16, 10485760);
            maxBytes = Math.min(availableBytes() / 16L, 31457280L);
        } else {
            threadCount = Math.min(instance.getMaxCount() / 2, 10485760);
            maxBytes = Math.min(instance.getMaxBytes() / 2L, 31457280L);
        }

        // Final ranges: maxBytes 10485760 to 31457280 and maxCount 5242880 to 10485760; e.g. 1 GiB
        // free gives 67108864, capped to 31457280.
        long finalMaxBytes = Math.max(maxBytes, 10485760L);
        int finalOpenLine = Math.max(threadCount, 5242880);
        // create does not store its result; only init sets the shared instance.
        return new DiskCacheConfig(finalOpenLine, finalMaxBytes, diskCacheDir);
    }

    @Override
    @ATSMethod(6)
    public boolean isValid() {
        return true;
    }
}
