// Stand-in for the ad SDK image loader's caller callback under its short names (com.bytedance.sdk.component.x.q): the loader's
// LoadListener, told the loaded value (vf(fc)) or the failure (vf(code, message, error)).
package com.bytedance.sdk.component.x;

import com.bytedance.sdk.component.load.LoadListener;
import com.bytedance.sdk.component.load.core.ResultFactory;

public interface q<T> extends LoadListener {
    void vf(fc<T> result);

    void vf(int code, String message, Throwable error);

    @Override
    default void onSuccess(ResultFactory.Result result) {
        vf(new fc<T>(result));
    }

    @Override
    default void onFailed(int code, String message, Throwable error) {
        vf(code, message, error);
    }
}
