// Stand-in for the ad SDK image loader's settings under its short names (com.bytedance.sdk.component.x.p): its disk cache
// settings, executor and network fetcher, as its builder (x.m.cy.vf) was given them.
package com.bytedance.sdk.component.x;

import com.bytedance.sdk.component.storage.CacheConfig;

import java.util.concurrent.ExecutorService;

public class p {
    public final CacheConfig cacheConfig;
    public final ExecutorService executor;
    public final qv_2 fetcher;

    public p(CacheConfig cacheConfig, ExecutorService executor, qv_2 fetcher) {
        this.cacheConfig = cacheConfig;
        this.executor = executor;
        this.fetcher = fetcher;
    }
}
