// Stand-in for the ad SDK event log's upload request factory type (com.bytedance.sdk.component.cache.api.net.RequestBuilder).
package com.bytedance.sdk.component.cache.api.net;

public interface RequestBuilder {
}
