/* Stand-in for the ad SDK HTTP client's call callback (its OkHttp copy under this name). */
package com.bytedance.sdk.component.httpclient.core;

import java.io.IOException;

public interface HttpCallback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, RawResponse response) throws IOException;
}
