/*
 * Declares the cache operations a dispatcher uses: cacheItem adds an event, containsItem asks
 * whether a batch is due, fetchItems picks a batch and loadBatch reports its upload result. The
 * two fetchItems forms differ only in their last argument, a string or a list of names.
 */
package com.bytedance.sdk.component.ei.cache;

import com.bytedance.sdk.component.eventlog.model.CacheEntry;

import java.util.List;

/** A store of events that the dispatcher writes, reads in batches and clears after upload. */
public interface CacheSource {

    void cacheItem(CacheEntry entry);

    CacheResult loadBatch(int type, List<CacheEntry> items, int size);

    boolean containsItem(int type, String url, CacheEntry entry);

    List<CacheEntry> fetchItems(int type, CacheEntry entry, boolean needDetail, String jsonStr);

    List<CacheEntry> fetchItems(int type, CacheEntry entry, boolean needDetail, List<String> recentNameList);
}
