/*
 * Tracks live ad objects under a key built from a template's position id and template id, holding
 * them through weak references so the map doesn't keep them alive. add registers only objects that
 * provide an ad template, remove drops the key for a template, and contains reports whether a
 * cache entry's key maps to an object not yet collected. The map is a ConcurrentHashMap, so these
 * calls can come from different threads.
 */
package com.kwad.components.core.cache;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.textcodec.decode.support.TextDecoder;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

import obfuscation.runtime.builders.impl.core.StringBuilderUtil;
import obfuscation.runtime.strings.impl.core.StringDecoder;

public class TemplateCache {
    private static volatile TemplateCache sInstance;
    /**
     * Values can be cleared by the garbage collector at any time, and a key stays in the map after
     * its object is gone until remove is called.
     */
    private ConcurrentHashMap<String, WeakReference<Object>> entries = new ConcurrentHashMap<>();

    /**
     * Joins the position id and template id with a decoded piece between them; add and remove both
     * use this key, so remove needs the same template that was added.
     */
    private static String buildKey(AdTemplate adTemplate) {
        long posId = AdTemplateHelper.getPosId(adTemplate);
        long templateId = AdTemplateHelper.getTemplateId(adTemplate);
        StringBuilder builder = new StringBuilder().append(posId);
        return StringBuilderUtil.appendDecodedWithLong(new byte[]{}, 35, builder, templateId);
    }

    /**
     * Builds the lookup key from a stored entry's string ids, for use by contains.
     */
    private static String buildEntryKey(CacheEntry cacheEntry) {
        String posId = cacheEntry.getPosId();
        String templateId = cacheEntry.getTemplateId();
        StringBuilder builder = StringBuilderUtil.newBuilder(posId);
        return StringBuilderUtil.appendDecodedWithString(new byte[]{-83}, 124, builder, templateId);
    }

    @NonNull
    public static TemplateCache getInstance() {
        if (sInstance == null) {
            synchronized (TemplateCache.class) {
                if (sInstance == null) {
                    sInstance = new TemplateCache();
                }
            }
        }
        return sInstance;
    }

    public final boolean contains(CacheEntry cacheEntry) {
        String buildEntryKey = buildEntryKey(cacheEntry);
        String suffix = TextDecoder.decode(new byte[]{}, 97);
        StringBuilderUtil.appendPair(new StringBuilder(StringDecoder.decode(new byte[]{}, 105)), buildEntryKey, suffix);
        if (!(this.entries.containsKey(buildEntryKey))) {
            return false;
        }
        WeakReference<Object> weakReference = this.entries.get(buildEntryKey);
        // A key whose object has been collected counts as absent, so true means the object is
        // still reachable.
        boolean alive = weakReference != null && weakReference.get() != null;
        if (alive) {
            com.kwad.sdk.core.log.Logger2.d(StringDecoder.decode(new byte[]{}, 239),
                    new StringBuilder(StringDecoder.decode(new byte[]{}, 53)).append(weakReference.get()).toString());
        }
        return alive;
    }

    /**
     * Objects of any other type are ignored, and a second object for the same template replaces
     * the first.
     */
    public final void add(Object obj) {
        if (obj instanceof com.kwad.components.core.internal.api.AdTemplateProvider) {
            String buildKey = buildKey(((com.kwad.components.core.internal.api.AdTemplateProvider) obj).getAdTemplate());
            this.entries.put(buildKey, new WeakReference<>(obj));
        }
    }

    public final void remove(AdTemplate adTemplate) {
        String buildKey = buildKey(adTemplate);
        this.entries.remove(buildKey);
    }
}
