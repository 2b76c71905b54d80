/* Stand-in for the ad SDK HTTP client (its OkHttp copy) as the network client builds it: an OkHttp client with its time-outs, interceptors and listeners. */
package com.bytedance.sdk.component.http.core;

import android.os.Bundle;

import com.bytedance.sdk.component.network.config.StatsCollector;
import com.bytedance.sdk.component.network.request.FailureListener;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class BaseCallFactory extends com.bytedance.sdk.component.s.vf.n {
    private final Set<String> hostNames;
    private final Bundle extras;

    BaseCallFactory(OkHttpClient client, Set<String> hostNames, Bundle extras) {
        super(client);
        this.hostNames = hostNames;
        this.extras = extras;
    }

    public Set<String> getHostNames() {
        return hostNames;
    }

    public Bundle getExtras() {
        return extras;
    }

    public static final class Builder {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        private StatsCollector statsCollector;
        private FailureListener failureListener;
        private Set<String> hostNames;
        private Bundle extras;

        public Builder connectTimeout(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        public Builder writeTimeout(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }

        public Builder readTimeout(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        public Builder setStatsCollector(StatsCollector statsCollector) {
            this.statsCollector = statsCollector;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public Builder setHostNames(Set<String> hostNames) {
            this.hostNames = hostNames;
            return this;
        }

        public Builder setFailureListener(FailureListener failureListener) {
            this.failureListener = failureListener;
            return this;
        }

        public BaseCallFactory build() {
            final StatsCollector stats = statsCollector;
            final FailureListener failures = failureListener;
            if (stats != null || failures != null) {
                builder.eventListener(new EventListener() {
                    @Override
                    public void callStart(Call call) {
                        if (stats != null) stats.callStart(call);
                    }

                    @Override
                    public void connectFailed(Call call, InetSocketAddress address, Proxy proxy, Protocol protocol, IOException e) {
                        if (failures != null) failures.onConnectFailed(call, address, proxy, protocol, e);
                    }

                    @Override
                    public void callFailed(Call call, IOException e) {
                        if (stats != null) stats.callFailed(call, e);
                        if (failures != null) failures.onFailure(call, e);
                    }
                });
            }
            return new BaseCallFactory(builder.build(), hostNames, extras);
        }
    }
}
