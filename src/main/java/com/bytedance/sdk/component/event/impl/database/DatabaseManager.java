/*
 * Caches one EventReporter per AdConfig in a concurrent map, building it with its SqlStore the
 * first time a config is asked for.
 */
package com.bytedance.sdk.component.event.impl.database;

import com.bytedance.sdk.component.database.EventCallback;
import com.bytedance.sdk.component.database.EventReporter;
import com.bytedance.sdk.component.database.SqlStore;
import com.bytedance.sdk.component.eventlog.model.AdConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Hands each session's settings its tracking-url reporter, which keeps unsent requests in the SQL store. */
public final class DatabaseManager {

    private static final Map<AdConfig, EventCallback> reporters = new ConcurrentHashMap<>();

    private DatabaseManager() {
    }

    public static EventCallback forConfig(AdConfig config) {
        // Keys match by AdConfig's equals and hashCode, so an equal config gets the same reporter;
        // entries are never removed.
        return reporters.computeIfAbsent(config, c -> new EventReporter(new SqlStore(c), c));
    }
}
