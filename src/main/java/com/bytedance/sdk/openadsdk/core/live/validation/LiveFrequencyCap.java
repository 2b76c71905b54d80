/*
 * Keeps a per-URL counter in a lazily created CacheStore and allows use while the stored count is
 * below 5. Each public method except triggerEvent calls ensureCache first, which creates the store
 * through AdSdkClient on first use. reset fires a config callback and then zeroes the counter.
 * Keys append the URL to a decoded prefix, and String.valueOf turns a null URL into the text null.
 */
package com.bytedance.sdk.openadsdk.core.live.validation;

import android.util.SparseArray;

import com.bytedance.sdk.component.storage.cache.CacheStore;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdCoreConfig;
import com.bytedance.sdk.openadsdk.core.device2.AdSdkClient;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;

import java.util.function.Function;

import encoded.strings.runtime.table.codec.TextDecoder;

public class LiveFrequencyCap {

    /**
     * Stays null if AdSdkClient returns null. In that case reads count as 0 and writes are
     * skipped.
     */
    private static CacheStore cache;

    public static boolean isUnderLimit(String videoUrl) {
        ensureCache();
        CacheStore cacheStore = cache;
        int count = 0;
        if (cacheStore != null) {
            count = cacheStore.getInt(TextDecoder.decode(new byte[]{}, 164).concat(String.valueOf(videoUrl)), 0);
        }
        // A stored count of 4 gives true and 5 gives false. A missing store or key reads as 0 and
        // allows use.
        if (count < 5) {
            return true;
        }
        return false;
    }

    public static void reset(String videoUrl) {
        // triggerEvent logs its own failures, so clearing still happens after a failed callback.
        triggerEvent();
        clearCount(videoUrl);
    }

    private static void ensureCache() {
        if (cache == null) {
            cache = AdSdkClient.newRequest(TextDecoder.decode(new byte[]{}, 77));
        }
    }

    public static void incrementCount(String videoUrl) {
        ensureCache();
        try {
            int i = 0;
            CacheStore cacheStore = cache;
            if (cacheStore != null) {
                i = cacheStore.getInt(TextDecoder.decode(new byte[]{}, 40).concat(String.valueOf(videoUrl)), 0);
                // Stores the value read plus one. Without a store nothing is written, and errors
                // are only logged.
                cache.putInt(TextDecoder.decode(new byte[]{}, 86).concat(String.valueOf(videoUrl)), (i + 1));
            }
        } catch (Throwable th) {
            Logger2.error(th);
        }
    }

    public static void clearCount(String videoUrl) {
        ensureCache();
        try {
            CacheStore cacheStore = cache;
            if (cacheStore != null) {
                cacheStore.putInt(TextDecoder.decode(new byte[]{}, 89).concat(String.valueOf(videoUrl)), 0);
            }
        } catch (Throwable th) {
            Logger2.error(th);
        }
    }

    public static void triggerEvent() {
        try {
            // Looks up the function registered under code 4 in AdCoreConfig. If none is
            // registered, no event is sent.
            Function<SparseArray<Object>, Object> function = AdCoreConfig.getInstance().getFunction(4);
            if (function != null) {
                // The request carries code 100, a Void result type and one decoded string at slot
                // 0. The return value is ignored.
                function.apply(RequestBuilder.create().setCode(100).setResultType(Void.class).put(0, TextDecoder.decode(new byte[]{}, 141)).build());
            }
        } catch (Throwable th) {
            Logger2.error(th);
        }
    }
}
