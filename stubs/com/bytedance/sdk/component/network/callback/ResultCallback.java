/* Stand-in for the ad SDK network component's request callback: the response of a finished request, or the I/O error that ended it. */
package com.bytedance.sdk.component.network.callback;

import com.bytedance.sdk.component.cache3.BaseRequest;
import com.bytedance.sdk.component.network.HttpResponse;

import java.io.IOException;

public interface ResultCallback {
    void onResponse(BaseRequest request, HttpResponse response);

    void onFailure(BaseRequest request, IOException e);
}
