/*
 * Keeps one UrlPolicyCache per allowed name, created lazily with the cache size, fetcher factory
 * and executor supplied by the Fetcher given at construction. getPolicy is the public entry point
 * and rejects names outside validNames, with one decoded name always accepted; later calls for the
 * same name return the same cache instance.
 */
package com.bytedance.sdk.component.request;

import android.text.TextUtils;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import strings.runtime.builder.core.StringBuilderUtil;
import strings.runtime.decoder.core.impl.StringDecoder;

import org.json.JSONObject;

public class PolicyRegistry {


    private Set<Listener> listeners = new CopyOnWriteArraySet<>();
    /**
     * Keyed by policy name; entries are never removed.
     */
    private Map<String, UrlPolicyCache> policies = new ConcurrentHashMap<>();
    private Collection<String> validNames;
    private Fetcher factory;

    public PolicyRegistry(Fetcher factory, Collection<String> validNames) {
        this.factory = factory;
        this.validNames = validNames;
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public UrlPolicyCache getPolicy(String name) {
        if (!validNames.contains(name) && !TextUtils.equals(name, StringDecoder.decodeString(new byte[]{}, 96))) {
            throw new IllegalArgumentException(StringBuilderUtil.decodeAndBuild(new byte[]{}, 192,
                            new StringBuilder(StringDecoder.decodeString(new byte[]{}, 114))
                                    .append(name)));
        }
        return getOrCreatePolicy(name, null);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    private UrlPolicyCache getOrCreatePolicy(String name, JSONObject names) {
        UrlPolicyCache cache = policies.get(name);
        if (cache == null) {
            // A fresh cache receives the JSON as given, which may be null; getPolicy always passes
            // null, so its caches start with no rules loaded.
            cache = new UrlPolicyCache(name, factory.getCacheSize(), factory.getFetcherFactory(), factory.getExecutor(), names);
            policies.put(name, cache);
        } else if (names != null) {
            cache.update(names);
        }
        return cache;
    }


    public interface Listener {

    }
}
