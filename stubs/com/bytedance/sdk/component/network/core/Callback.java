// Stand-in for the ad SDK's own HTTP client layer: the answer of a queued call.
package com.bytedance.sdk.component.network.core;

import java.io.IOException;

public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response) throws IOException;
}
