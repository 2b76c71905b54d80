/*
 * Keeps accepted events in a list guarded by the object's lock, so save, containsItem, fetchItems
 * and loadBatch never interleave. A dispatcher saves events, asks containsItem whether the
 * policy's minimum is reached, takes up to the maximum with fetchItems, then reports the upload's
 * code to loadBatch. Codes 200, -1 and -3 remove the batch; any other code keeps it for a later
 * fetch.
 */
package com.bytedance.sdk.component.ei.filter;

import com.bytedance.sdk.component.cache.policy.RetryPolicy;
import com.bytedance.sdk.component.ei.cache.CacheResult;
import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

/**
 * The in-memory form of an event table: keeps the events its filter accepts until an upload answers for them.
 * Events whose names are in the upload queue are not handed out again.
 */
public abstract class BaseFilter<T extends CacheEntry> {

    private final RetryPolicy policy;
    /**
     * Names of events being uploaded, passed in by the caller and read during fetchItems; may be
     * null.
     */
    private final Queue<String> uploading;
    private final String name;
    private final AdConfig config;
    private final List<CacheEntry> entries = new ArrayList<>();

    public BaseFilter(RetryPolicy policy, Queue<String> uploading, String name, AdConfig config) {
        // A null policy falls back to the default, so min and max counts are always available.
        this.policy = policy == null ? RetryPolicy.createDefault() : policy;
        this.uploading = uploading;
        this.name = name;
        this.config = config;
    }

    public abstract boolean accept(T data);

    @SuppressWarnings("unchecked")
    private boolean accepts(CacheEntry entry) {
        // Null entries are refused before the subclass test, so accept never sees null; the cast
        // to T is unchecked.
        return entry != null && accept((T) entry);
    }

    public synchronized void save(CacheEntry entry) {
        if (accepts(entry)) {
            entries.add(entry);
        }
    }

    /** An upload answered {@code code} for {@code items}: sent (200), or dropped (-1, -3), they leave the table. */
    public synchronized CacheResult loadBatch(int code, List<CacheEntry> items, int size) {
        CacheResult result = new CacheResult();
        // Only the first item is tested, so a batch counts as this table's when its first entry is
        // accepted; a null or empty batch reports failure.
        if (items == null || items.isEmpty() || !accepts(items.get(0))) {
            result.setSuccess(false);
            return result;
        }
        // Removal matches by equals, so only items equal to ones held leave the list.
        if (code == 200 || code == -1 || code == -3) {
            entries.removeAll(items);
        }
        result.setSuccess(true);
        return result;
    }

    /** Whether enough events wait for an upload. */
    public synchronized boolean containsItem(int code, String url, CacheEntry entry) {
        // The code, url and entry are ignored: with a minimum of 5, four waiting events give false
        // and five give true.
        return entries.size() >= policy.getMinCount();
    }

    public synchronized List<CacheEntry> fetchItems(int code, CacheEntry entry, boolean needDetail, List<String> excluded, String tag) {
        List<CacheEntry> batch = new ArrayList<>();
        for (CacheEntry e : entries) {
            // Stops at the policy maximum: with a max of 10 over 25 held entries, the first 10 not
            // excluded are returned.
            if (batch.size() >= policy.getMaxCount()) {
                break;
            }
            String key = e.getName();
            // Skips names already in the upload queue or in the caller's list, so they are not
            // handed out again while pending.
            if ((uploading != null && uploading.contains(key)) || (excluded != null && excluded.contains(key))) {
                continue;
            }
            batch.add(e);
        }
        // Returns null rather than an empty list when nothing qualifies, so callers must check for
        // null.
        return batch.isEmpty() ? null : batch;
    }
}
