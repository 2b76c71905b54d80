/*
 * Keeps up to ten ad material entries in a process-wide LruCache keyed by string, and hands
 * selected ads to SdkContext for preloading. Every entry point does nothing, or returns null,
 * unless the config flag isFlagWt is on.
 */
package com.bytedance.sdk.openadsdk.core.download;

import android.text.TextUtils;
import android.util.LruCache;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.click.AdUtils;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;

import guard.text.cipher.table.codec.StringCipher;

public class AdCache {
    /**
     * Capacity counts entries, so an eleventh distinct key evicts the least recently used one. All
     * callers share this one cache through the static methods.
     */
    private static final LruCache<String, AdInfo3> cache = new LruCache<>(10);

    public static void cacheMaterial(String key, AdInfo3 materialInfo) {
        if (!SdkContext.getConfig().isFlagWt()) {
            return;
        }
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Null or invalid material is never stored.
        if (materialInfo == null || !materialInfo.isValid()) {
            return;
        }
        cache.put(key, materialInfo);
    }

    public static AdInfo3 getCachedMaterial(String key) {
        if (!SdkContext.getConfig().isFlagWt()) {
            return null;
        }
        AdInfo3 info = cache.get(key);
        if (info == null) {
            return null;
        }
        // An entry that has turned invalid is hidden from callers but stays in the cache until it
        // is evicted.
        if (!info.isValid()) {
            return null;
        }
        return info;
    }


    public static void preloadMaterial(AdModel ad) {
        if (!SdkContext.getConfig().isFlagWt()) {
            return;
        }
        if (ad == null) {
            return;
        }
        String materialKey = "";
        if (ad.getMaterialInfo() != null) {
            materialKey = ad.getMaterialInfo().getPreloadKey();
        }
        if (TextUtils.isEmpty(materialKey)) {
            return;
        }
        // Preloading happens only when every check passes: a preload key, type 4, an empty target
        // URL, no extra info count and click type 2.
        if (ad.getType() != 4) {
            return;
        }
        if (!TextUtils.isEmpty(ad.getTargetUrl())) {
            return;
        }

        if (ad.getExtraInfo() != null && ad.getExtraInfo().getCount() != 0) {
            return;
        }

        if (AdUtils.getClickType(ad) != 2) {
            return;
        }

        // materialKey is reassigned above, so a final copy is needed for the anonymous runnable to
        // capture it.
        final String finalKey = materialKey;
        MainThreadRunner.post(new NamedRunnable(StringCipher.decodeString(new byte[]{}, 122)) {
            @Override
            public void run() {
                SdkContext.getInstance().preloadAd(ad, finalKey);
            }
        });
    }
}
