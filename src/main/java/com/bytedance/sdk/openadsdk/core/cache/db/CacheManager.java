/*
 * Keeps one CacheManager for each ad slot type 7, 8 and 3, plus a fallback for type 0, and each
 * wraps its own CacheStore built with that type. put turns an ad into a payload with StringCodec
 * and adds a save time, an expiry, a tag and a computed weight. get decodes the stored payload and
 * rebuilds the ad from it. The remaining methods pass through to the store, some after a guard.
 */
package com.bytedance.sdk.openadsdk.core.cache.db;

import android.text.TextUtils;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.sdk.component.utils.StringCodec;
import com.bytedance.sdk.openadsdk.core.AdInfoParser;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.api.request.slot.AdRecord;

import org.json.JSONObject;

public class CacheManager {
    private final CacheStore store;
    private static final CacheManager cacheType7 = new CacheManager(7);
    private static final CacheManager cacheType8 = new CacheManager(8);
    private static final CacheManager cacheType3 = new CacheManager(3);
    private static final CacheManager cacheType0 = new CacheManager(0);

    private CacheManager(int adSlotType) {
        this.store = new CacheStore(adSlotType);
    }

    /**
     * Any type other than 7, 8 or 3, including unknown values, shares the type 0 instance.
     */
    public static CacheManager forType(int type) {
        switch (type) {
            case 7:
                return cacheType7;
            case 8:
                return cacheType8;
            case 3:
                return cacheType3;
            default:
                return cacheType0;
        }
    }

    public void evict(String slotId) {
        store.evict(slotId);
    }

    public void invalidate(String slotId) {
        store.invalidate(slotId);
    }

    public void put(AdRecord record, AdModel ad, boolean enabled) {
        if (record == null || ad == null) return;
        // Ads whose extra JSON has this field set to 1 are never stored, and a missing extra JSON
        // counts as 0.
        int mAdStyle = ad.getExtraJson() != null ? ad.getExtraJson().optInt(StringDecoder.decodeString(new byte[]{}, 176)) : 0;
        if (mAdStyle == 1) {
            return;
        }
        String key = record.getSlotId();
        String content = StringCodec.encode(ad.toJson().toString());
        // The current time in hours is divided by 3 with integer division, giving three-hour
        // buckets, and the ad count is added. At 10,800,000 ms (3 hours) with a count of 2, the
        // weight is 3/3 + 2 = 3.
        long weight = (System.currentTimeMillis() / 1000 / 60 / 60) / 3 + AdUtils2.getAdCount(ad);
        // Seconds are multiplied by a long 1000L, so large values cannot overflow int arithmetic.
        CacheStore.CacheEntry entry = new CacheStore.CacheEntry(content, ad.getSaveTime(), ad.getExpireSeconds() * 1000L, ad.getCacheTag());
        store.put(key, entry, enabled, weight);
    }

    public AdModel get(String slotId, boolean skipVersionCheck, long windowMillis) {
        System.currentTimeMillis();
        CacheStore.CacheEntry entry = store.get(slotId, skipVersionCheck, windowMillis);
        if (entry == null) {
            System.currentTimeMillis();
            return null;
        }

        System.currentTimeMillis();

        // Reverses the StringCodec.encode applied in put.
        String cachedJson = StringCodec.decode(entry.payload);
        try {
            // Any failure while decoding or parsing makes get return null instead of throwing.
            AdModel ad = AdInfoParser.parse(new JSONObject(cachedJson));
            // Save time and tag are taken from the cache entry, replacing any values the parser
            // read from the JSON.
            ad.setFromCache(true);
            ad.setSourceType(101);
            ad.setSaveTime(entry.saveTime);
            ad.setCacheTag(entry.tag);
            return ad;
        } catch (Exception e) {
            return null;
        }
    }

    public void remove(String sessionId) {
        store.remove(sessionId);
    }

    public void removeByTag(String slotId, String tag) {
        // An empty or null slot id or tag makes this a no-op.
        if (!TextUtils.isEmpty(slotId) && !TextUtils.isEmpty(tag)) {
            store.removeByTag(slotId, tag);
        }
    }

    public void setEnabledByTag(String slotId, String tag, boolean enabled) {
        if (!TextUtils.isEmpty(slotId) && !TextUtils.isEmpty(tag)) {
            store.setEnabledByTag(slotId, tag, enabled);
        }
    }

    public void clear() {
        store.clear();
    }

    public static boolean isCacheable(AdModel ad) {
        if (ad == null) return false;
        // A null ad or a field value of 1 counts as not cacheable, and a missing extra JSON counts
        // as 0.
        int adStyle = ad.getExtraJson() != null ? ad.getExtraJson().optInt(StringDecoder.decodeString(new byte[]{}, 215)) : 0;
        return adStyle != 1;
    }
}
