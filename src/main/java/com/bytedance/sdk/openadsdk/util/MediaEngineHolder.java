/*
 * Lazily creates and caches two video cache engines that share one base directory, resolved once
 * from the SDK's cache storage setting. getBaseDir reads the storage type, prepareDir picks
 * primary or secondary storage and makes sure a directory exists there, and the path is cached in
 * baseDir for every later path helper. getEngine returns the CacheFileManager engine for type 1
 * and the FileVideoCache engine for any other value, each built under double-checked locking on
 * the class. getEngineInfo builds short-lived engines for both storage locations only to report
 * their paths.
 */
package com.bytedance.sdk.openadsdk.util;

import android.content.Context;
import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.cache.VideoCache;
import com.bykv.vk.openvk.component.video.cache.impl.disk.FileVideoCache;
import com.protect.strings.codec.StringDecoder;
import com.bytedance.sdk.component.cache2.CacheFileManager;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.component.utils.StorageUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.multipro.MultiProcessUtils;

import java.io.File;

import protect.runtime.builder.codec.StringBuilderUtil;
import protect.runtime.text.codec.impl.ByteStringDecoder;

public class MediaEngineHolder {
    /**
     * Volatile so the unlocked null check in the double-checked creation sees a value written by
     * another thread.
     */
    public static volatile VideoCache videoEngine;
    public static volatile VideoCache fallbackEngine;
    /**
     * Stays 1 until getBaseDir first runs and overwrites it with the configured value.
     */
    private static int storageType;
    private static String rootDirCache;
    /**
     * Public and writable; once it is non-empty, getBaseDir returns it without reading settings
     * again.
     */
    public static String baseDir;
    private static String subDirCache;

    static {
        storageType = 1;
    }

    /**
     * Cached on first call, so it keeps the base directory that was in effect at that time.
     */
    public static String getRootDirPath() {
        if (subDirCache == null) {
            subDirCache = getFilePath(StringDecoder.decode(new byte[]{}, 18));
        }
        return subDirCache;
    }

    private static VideoCache createPrimaryEngine() {
        // The second null check inside the lock makes sure only one thread creates and initialises
        // the engine.
        if (videoEngine == null) {
            synchronized (MediaEngineHolder.class) {
                if (videoEngine == null) {
                    videoEngine = new CacheFileManager();
                    videoEngine.setCacheDir(getBaseDir());
                    videoEngine.init();
                }
            }
        }
        return videoEngine;
    }

    public static long[] getLongList() {
          return new long[]{};
    }

    public static int getStorageType() {
        return storageType;
    }

    private static String prepareDir(int storageTypeParam) {
        Context context = SdkContext.getContext();
        File dir;
        // Any value other than 1 selects secondary storage, for example the 0 passed by
        // getEngineInfo.
        if (storageTypeParam != 1) {
            Logger.log(StringDecoder.decode(new byte[]{}, 128), ByteStringDecoder.decode(new byte[]{}, 46));
            dir = StorageUtils.getSecondaryDir(context, MultiProcessUtils.getProcessMode(), ByteStringDecoder.decode(new byte[]{}, 50));
        } else {
            Logger.log(StringDecoder.decode(new byte[]{}, 154), StringDecoder.decode(new byte[]{}, 114));
            dir = StorageUtils.getPrimaryDir(context, MultiProcessUtils.getProcessMode(), StringDecoder.decode(new byte[]{}, 216));
        }
        // A plain file sitting at the directory path is deleted first so that mkdirs can create a
        // directory there.
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    private static VideoCache createFallbackEngine() {
        if (fallbackEngine == null) {
            synchronized (MediaEngineHolder.class) {
                if (fallbackEngine == null) {
                    fallbackEngine = new FileVideoCache();
                    fallbackEngine.setCacheDir(getBaseDir());
                    fallbackEngine.init();
                }
            }
        }
        return fallbackEngine;
    }

    private static String getBaseDir() {
        if (!TextUtils.isEmpty(baseDir)) {
            return baseDir;
        }
        // Updating storageType here as a side effect means getStorageType reports 1 until some
        // path or engine call has resolved the base directory.
        storageType = SdkContext.getSettings().getCacheStorageType();
        String path = prepareDir(storageType);
        baseDir = path;
        return baseDir;
    }

    /**
     * Only 1 selects the primary engine; 0, negative numbers and any other value get the fallback
     * engine.
     */
    public static VideoCache getEngine(int engineKjyType) {
        if (engineKjyType == 1) {
            return createPrimaryEngine();
        }
        return createFallbackEngine();
    }

    public static String getSubDirPath() {
        // Cached after the first call, like the root path helper.
        if (rootDirCache == null) {
            rootDirCache = getFilePath(ByteStringDecoder.decode(new byte[]{}, 138));
        }
        return rootDirCache;
    }

    public static String getBaseFilePath() {
        // The result is the base directory, a separator, then a name decoded at runtime.
        StringBuilder builder = new StringBuilder().append(getBaseDir()).append(File.separator);
        return StringBuilderUtil.buildWithDecoded(new byte[]{}, 59, builder);
    }

    public static String getFilePath(String fileVal) {
        // Joins the base directory, a separator and fileVal; calling it resolves and caches the
        // base directory if that has not happened yet.
        return StringBuilderUtil.appendAll(new StringBuilder().append(getBaseDir()), File.separator, fileVal);
    }

    /**
     * Calls prepareDir directly, so both directories are created but baseDir, storageType and the
     * cached engines stay untouched. Returns eight paths: root, media, temp and index for primary
     * storage, then the same four for secondary.
     */
    public static String[] getEngineInfo() {
        String primaryPath = prepareDir(1);
        CacheFileManager primaryEngine = new CacheFileManager();
        primaryEngine.setCacheDir(primaryPath);
        String fallbackPath = prepareDir(0);
        CacheFileManager fallbackEngine = new CacheFileManager();
        fallbackEngine.setCacheDir(fallbackPath);
        return new String[]{primaryEngine.getRootPath(), primaryEngine.getMediaPath(), primaryEngine.getTempPath(), primaryEngine.getIndexPath(), fallbackEngine.getRootPath(), fallbackEngine.getMediaPath(), fallbackEngine.getTempPath(), fallbackEngine.getIndexPath()};
    }
}
