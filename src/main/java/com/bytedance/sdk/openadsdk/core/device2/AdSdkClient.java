/*
 * Creates one shared StorageClient lazily and hands out CacheStore instances named after a
 * caller's path. Holder defers building that client until it is first touched, normally by
 * newRequest. At that moment the ad config's cache is initialised and the current initialized flag
 * is copied into the client. Calling markInitialized later leaves that client as built, but it
 * stops the process-name suffix on names requested afterwards.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.annotation.SuppressLint;

import com.bytedance.sdk.component.cache.store.CacheStore;
import com.bytedance.sdk.component.storage.core.StorageClient;
import com.bytedance.sdk.component.utils.ProcessUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config2.AdConfig;

import oo0ooOoo.ooooo000.text.util.StringBuilderUtil;

public final class AdSdkClient {
    /**
     * Volatile so that a flag set by markInitialized on one thread is seen by appendProcessName on
     * other threads.
     */
    private static volatile boolean initialized;
    public static class Holder {
        /**
         * Class initialisation runs getClient once, on first access to Holder, and the JVM
         * serialises that initialisation across threads.
         */
        @SuppressLint("StaticFieldLeak")
        public static final StorageClient client = getClient();
    }
    /**
     * Each call builds a new client; only Holder.client is shared.
     */
    public static StorageClient getClient() {
        return buildClient();
    }

    private static StorageClient buildClient() {
        final AdConfig config = SdkContext.getAdConfig();
        config.initCache();
        return new StorageClient()
                .withContext(SdkContext.getContext())
                .withType(1)
                .withCount(config.getCountOf())
                .withInitialized(initialized);
    }

    // outside the main process the process name is appended, unless already initialized
    private static String appendProcessName(String baseName) {
        if (initialized) {
            return baseName;
        }
        if (ProcessUtils.isMainProcess(SdkContext.getContext())) {
            return baseName;
        }
        // No separator is inserted: the base "cache" in a process named "app:ads" becomes
        // "cacheapp:ads".
        return StringBuilderUtil.newBuilder(baseName).append(ProcessUtils.getProcessName(SdkContext.getContext())).toString();
    }

    public static CacheStore newRequest(String path) {
        return Holder.client.forName(appendProcessName(path)).build();
    }

    public static void markInitialized() {
        AdSdkClient.initialized = true;
    }

    public static int getMode() {
        return 3;
    }

}
