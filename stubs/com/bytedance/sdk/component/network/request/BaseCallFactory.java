/* Stand-in for the ad SDK network component's call factory base: turns a request into a call, with its connection pool. */
package com.bytedance.sdk.component.network.request;

public abstract class BaseCallFactory {
    protected BaseCallFactory(Object builder) {
    }

    public abstract ConnectionPool getConnectionPool();

    public abstract NetCall convert(NetRequest request);
}
