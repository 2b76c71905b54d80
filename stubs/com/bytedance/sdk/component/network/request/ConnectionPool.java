/* Stand-in for the ad SDK network component's connection pool of a call factory. */
package com.bytedance.sdk.component.network.request;

public interface ConnectionPool {
}
