/*
 * Narrows EventStore to table storage: implementors supply queryAll, and the default loadAll
 * forwards to it.
 */
package com.bytedance.sdk.component.database;

import java.util.List;

/** The table form of EventStore that SqlStore implements: loadAll reads the whole table. */
public interface Store extends EventStore {

    List<CacheEntry> queryAll();

    @Override
    default List<CacheEntry> loadAll() {
        return queryAll();
    }
}
