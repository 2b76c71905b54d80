/*
 * Declares insert, update, delete and loadAll over CacheEntry, so requests outlive a single send.
 */
package com.bytedance.sdk.component.database;

import java.util.List;

/** Where EventReporter keeps the tracking requests it still has to send. */
public interface EventStore {

    void insert(CacheEntry entry);

    void update(CacheEntry entry);

    void delete(CacheEntry entry);

    List<CacheEntry> loadAll();
}
