// Stand-in for the ad SDK statistics session settings (com.bytedance.sdk.component.stats.api.StatsConfig): what its builder
// was given, kept for the session.
package com.bytedance.sdk.component.stats.api;

import android.content.Context;

import com.bytedance.sdk.component.cache.policy.RetryPolicy;
import com.bytedance.sdk.component.eventlog.store.CacheItem;

public final class StatsConfig {
    public final RetryPolicy firstRetryPolicy;
    public final RetryPolicy secondRetryPolicy;
    public final RetryPolicy thirdRetryPolicy;
    public final boolean mainProcess;
    public final String name;
    public final Context context;
    public final CacheConfig config;
    public final CacheItem databaseProvider;
    public final boolean apiEnabled;

    private StatsConfig(Builder b) {
        firstRetryPolicy = b.firstRetryPolicy;
        secondRetryPolicy = b.secondRetryPolicy;
        thirdRetryPolicy = b.thirdRetryPolicy;
        mainProcess = b.mainProcess;
        name = b.name;
        context = b.context;
        config = b.config;
        databaseProvider = b.databaseProvider;
        apiEnabled = b.apiEnabled;
    }

    public static final class Builder {
        private RetryPolicy firstRetryPolicy;
        private RetryPolicy secondRetryPolicy;
        private RetryPolicy thirdRetryPolicy;
        private boolean mainProcess;
        private String name;
        private Context context;
        private CacheConfig config;
        private CacheItem databaseProvider;
        private boolean apiEnabled;

        public Builder setFirstRetryPolicy(RetryPolicy policy) { firstRetryPolicy = policy; return this; }
        public Builder setSecondRetryPolicy(RetryPolicy policy) { secondRetryPolicy = policy; return this; }
        public Builder setThirdRetryPolicy(RetryPolicy policy) { thirdRetryPolicy = policy; return this; }
        public Builder setMainProcess(boolean mainProcess) { this.mainProcess = mainProcess; return this; }
        public Builder setName(String name) { this.name = name; return this; }
        public Builder setContext(Context context) { this.context = context; return this; }
        public Builder setConfig(CacheConfig config) { this.config = config; return this; }
        public Builder setDatabaseProvider(CacheItem provider) { databaseProvider = provider; return this; }
        public Builder setApiEnabled(boolean apiEnabled) { this.apiEnabled = apiEnabled; return this; }

        public StatsConfig build() {
            return new StatsConfig(this);
        }
    }
}
