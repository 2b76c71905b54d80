// Stand-in for the ad SDK image loader's settings builder under its short names (com.bytedance.sdk.component.x.m.cy.vf).
package com.bytedance.sdk.component.x.m.cy;

import com.bytedance.sdk.component.storage.CacheConfig;
import com.bytedance.sdk.component.x.p;
import com.bytedance.sdk.component.x.qv_2;

import java.util.concurrent.ExecutorService;

public class vf {
    private CacheConfig cacheConfig;
    private ExecutorService executor;
    private qv_2 fetcher;

    public vf vf(CacheConfig config) {
        this.cacheConfig = config;
        return this;
    }

    public vf vf(ExecutorService executor) {
        this.executor = executor;
        return this;
    }

    public vf vf(qv_2 fetcher) {
        this.fetcher = fetcher;
        return this;
    }

    public p vf() {
        return new p(cacheConfig, executor, fetcher);
    }
}
