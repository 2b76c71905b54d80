// Stand-in for the JS bridge's permission-rule source (com.bytedance.sdk.component.request.Fetcher): how many rule sets to keep, where rules
// come from and which executor loads them. No rule is fetched from a server here.
package com.bytedance.sdk.component.request;

import java.util.concurrent.Executor;

public class Fetcher {
    /** Says which page urls a host blocks for a handler. */
    public interface FetchSource {
        boolean accepts(String url);

        boolean blocks(String url, String handlerName);
    }

    /** Source of the rule lists; none is fetched here. */
    public interface FetcherFactory {
    }

    private final int cacheSize;
    private final FetcherFactory fetcherFactory;
    private final Executor executor;

    public Fetcher(int cacheSize, FetcherFactory fetcherFactory, Executor executor) {
        this.cacheSize = cacheSize;
        this.fetcherFactory = fetcherFactory;
        this.executor = executor;
    }

    public int getCacheSize() {
        return cacheSize;
    }

    public FetcherFactory getFetcherFactory() {
        return fetcherFactory;
    }

    public Executor getExecutor() {
        return executor;
    }
}
