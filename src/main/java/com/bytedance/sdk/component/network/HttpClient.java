/*
 * Holds one BaseCallFactory built from a Builder's timeouts, interceptors, host names and failure
 * listener, and hands it to every request object it creates. init must run before start: it sets
 * the client id that start uses to look up its ConfigFetcher, and it ties that fetcher to the
 * listener. start enables fetching and, depending on the current process, restores saved state and
 * triggers a fetch. A StatsCollector exists only when stats were enabled on the Builder.
 */
package com.bytedance.sdk.component.network;

import android.content.Context;
import android.os.Bundle;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.http.core.BaseCallFactory;
import com.bytedance.sdk.component.http.core.Interceptor;
import com.bytedance.sdk.component.network.request.ConnectionFailureReporter;
import com.bytedance.sdk.component.network.request.FailureListener;
import com.bytedance.sdk.component.config.ConfigFetcher;
import com.bytedance.sdk.component.config.ConfigManager;
import com.bytedance.sdk.component.config.Listener;
import com.bytedance.sdk.component.network.config.StatsCollector;
import com.bytedance.sdk.component.network.util.ConfigLogger;
import com.bytedance.sdk.component.cache3.ApiRequest;
import com.bytedance.sdk.component.cache3.BinaryRequest;
import com.bytedance.sdk.component.cache3.FileCache;
import com.bytedance.sdk.component.cache3.UriGetRequest;
import com.bytedance.sdk.component.utils.ProcessUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

public class HttpClient {

    /**
     * Shared by every request object returned from the new* methods and by getHttpClient.
     */
    private BaseCallFactory httpClient;

    /**
     * Stays 0 until init runs, so calling start first addresses the fetcher for id 0.
     */
    private int clientId;
    private StatsCollector statsCollector;

    /**
     * Each call returns a fresh request object over the same shared factory.
     */
    public BinaryRequest newCache() {
        return new BinaryRequest(httpClient);
    }

    public UriGetRequest newMetrics() {
        return new UriGetRequest(httpClient);
    }

    public FileCache newEventLogger() {
        return new FileCache(httpClient);
    }

    public ApiRequest newSettings() {
        return new ApiRequest(httpClient);
    }

    /**
     * Throws for a null context or listener before changing any state. It then stores the
     * listener's id, passes it to the collector, and configures the fetcher: refresh first, then
     * listener, then init with the main-process flag.
     */
    public void init(Context context, boolean hasFetchConfig, Listener listener) {

        if (context == null) {
            throw new IllegalArgumentException(oO0Ooo.oO0Ooo(new byte[]{}, 248));
        }

        if (listener == null) {
            throw new IllegalArgumentException(oO0Ooo.oO0Ooo(new byte[]{}, 143));
        }

        clientId = listener.getId();

        // Null when the Builder had statsEnabled set to false.
        if (statsCollector != null) {
            statsCollector.setClientId(clientId);
        }

        ConfigManager.getInstance().getFetcher(clientId).refresh(hasFetchConfig);
        ConfigManager.getInstance().getFetcher(clientId).setListener(listener);
        ConfigManager.getInstance().getFetcher(clientId).init(context, ProcessUtils.isMainProcess(context));

    }

    public BaseCallFactory getHttpClient() {
        return httpClient;
    }

    public final static class Builder {

        /**
         * All three timeouts are in milliseconds and default to 10 seconds.
         */
        public boolean statsEnabled = true;
        public final List<Interceptor> interceptors = new ArrayList<>();
        public int connectTimeout = 10000;
        public int readTimeout = 10000;
        public int writeTimeout = 10000;
        /**
         * No Builder method assigns this, so the constructor falls back to
         * ConnectionFailureReporter.
         */
        private FailureListener interceptor;
        private Set<String> hostNames;
        /**
         * No Builder method assigns this either, so the constructor's setExtras branch is skipped.
         */
        private Bundle extras;

        public static FailureListener getInterceptor(Builder builder) {
            return builder.interceptor;
        }

        public static Set<String> getHostNames(Builder builder) {
            return builder.hostNames;
        }

        public static Bundle getExtras(Builder builder) {
            return builder.extras;
        }

        public Builder writeTimeout(long timeout, TimeUnit unit) {
            // The name string is used only to build the error message if the value is rejected.
            writeTimeout = toIntMillis(oO.oO0Ooo(new byte[]{}, 131), timeout, unit);
            return this;
        }

        public Builder readTimeout(long timeout, TimeUnit unit) {
            readTimeout = toIntMillis(oO0Ooo.oO0Ooo(new byte[]{}, 63), timeout, unit);
            return this;
        }

        public Builder connectTimeout(long timeout, TimeUnit unit) {
            connectTimeout = toIntMillis(oO0Ooo.oO0Ooo(new byte[]{}, 181), timeout, unit);
            return this;
        }

        public Builder setStatsEnabled(boolean statsEnabled) {
            this.statsEnabled = statsEnabled;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder setHostNames(Set<String> hostNames) {
            this.hostNames = hostNames;
            return this;
        }

        /**
         * Converts a duration to whole milliseconds, for example 3 SECONDS to 3000. A negative
         * time is checked before a null unit. A zero time is accepted.
         */
        private static int toIntMillis(String name, long time, TimeUnit unit) {
            if (time < 0) {
                StringBuilder builder = oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.ooooOoOo(name);
                String message = oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.o0oOo0Oo(new byte[]{}, 224, builder);
                throw new IllegalArgumentException(message);
            } else if (unit == null) {
                throw new NullPointerException(oO0Ooo.oO0Ooo(new byte[]{}, 51));
            } else {
                long millis = unit.toMillis(time);
                // 2147483647 is Integer.MAX_VALUE. For example, 25 days is 2,160,000,000 ms and is
                // rejected, while 24 days (2,073,600,000 ms) passes.
                if (millis > 2147483647L) {
                    StringBuilder builder = oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.ooooOoOo(name);
                    throw new IllegalArgumentException(oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.o00O0Oo0(new byte[]{}, 23, builder));
                } else if (millis == 0L && time > 0L) {
                    StringBuilder builder = oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.ooooOoOo(name);
                    throw new IllegalArgumentException(oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.o0oOo0Oo(new byte[]{}, 13, builder));
                } else {
                    return (int) millis;
                }
            }
        }

        public HttpClient build() {
            return new HttpClient(this);
        }
    }

    /**
     * Copies the Builder's settings onto a BaseCallFactory.Builder before building the shared
     * factory.
     */
    private HttpClient(final Builder builder) {
        BaseCallFactory.Builder builder1 = new BaseCallFactory.Builder();
        builder1.connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS);

        if (builder.statsEnabled) {
            statsCollector = new StatsCollector();
            builder1.setStatsCollector(statsCollector);
        }

        if (builder.interceptors != null && builder.interceptors.size() > 0) {
            // Interceptors are added in the order they were registered on the Builder.
            for (Interceptor interceptor: builder.interceptors) {
                builder1.addInterceptor(interceptor);
            }
        }
        if (Builder.getExtras(builder) != null) {
            builder1.setExtras(Builder.getExtras(builder));
        }
        // Host names are passed even when null, unlike extras, which are set only when present.
        builder1.setHostNames(Builder.getHostNames(builder));

        // 设置默认的实现
        if (Builder.getInterceptor(builder) == null) {
            builder1.setFailureListener(new ConnectionFailureReporter());
        } else {
            builder1.setFailureListener(Builder.getInterceptor(builder));
        }
        httpClient = builder1.build();
    }

    /**
     * 启动刷新
     * @param context  context
     * @param forceFetch 是否强制拉取
     */
    public void start(Context context, boolean forceFetch) {
        // In a process that passes isTargetProcess, or a non-main process with forceFetch true,
        // the first block restores and fetches. Any main process then restores and fetches in the
        // second block, and other non-main processes stop at the return.
        ConfigFetcher.setEnabled(true);
        if (isTargetProcess(context)
                || (!ProcessUtils.isMainProcess(context) && forceFetch)) {
            ConfigManager.getInstance().fetcher(clientId, context).restoreState();
            ConfigManager.getInstance().fetcher(clientId, context).fetch();
        }

        if (!ProcessUtils.isMainProcess(context)) {
            return;
        }
        ConfigManager.getInstance().fetcher(clientId, context).restoreState();
        ConfigManager.getInstance().fetcher(clientId, context).fetch();
    }

    /**
     * 设置日志级别
     */
    public static void initLog() {
        // Turns off ConfigLogger output entirely.
        ConfigLogger.setLevel(ConfigLogger.Level.DISABLED);
    }

    /**
     * 是否为目标进程
     */
    private static boolean isTargetProcess(Context context) {
        // True only when the process name is known and ends with one of two fixed suffixes.
        String processName = ProcessUtils.getProcessName(context);
        return processName != null &&
                (processName.endsWith(oO0Ooo.oO0Ooo(new byte[]{}, 32)) || processName.endsWith(oO0Ooo.oO0Ooo(new byte[]{}, 211)));
    }

}
