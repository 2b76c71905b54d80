/* Stand-in for the ad SDK HTTP client's cache directive (its OkHttp copy under this name): OkHttp's CacheControl. */
package com.bytedance.sdk.component.httpclient.core;

import okhttp3.CacheControl;

public final class CacheOptions {
    final CacheControl cacheControl;

    CacheOptions(CacheControl cacheControl) {
        this.cacheControl = cacheControl;
    }

    public static final class Builder {
        private final CacheControl.Builder builder = new CacheControl.Builder();

        public Builder noCache() { builder.noCache(); return this; }

        public CacheOptions build() { return new CacheOptions(builder.build()); }
    }
}
