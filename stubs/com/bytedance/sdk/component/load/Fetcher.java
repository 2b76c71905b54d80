/* Stand-in for the ad SDK image loader's fetcher: one blocking fetch of a request. */
package com.bytedance.sdk.component.load;

public interface Fetcher<T extends NetResponse> {
    T call(FetchRequest request);
}
