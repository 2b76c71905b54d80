/* Stand-in for the ad SDK image loader's caller callback: the result of a load, or its failure. */
package com.bytedance.sdk.component.load;

import com.bytedance.sdk.component.load.core.ResultFactory;

public interface LoadListener {
    void onSuccess(ResultFactory.Result result);

    void onFailed(int code, String message, Throwable error);
}
