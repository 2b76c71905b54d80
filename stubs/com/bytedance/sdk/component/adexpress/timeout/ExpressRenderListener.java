// Stand-in for the ad SDK express renderer's result callback (com.bytedance.sdk.component.adexpress.timeout.ExpressRenderListener).
package com.bytedance.sdk.component.adexpress.timeout;

import android.view.View;

public interface ExpressRenderListener {
    void onRenderSuccess(View expressView, TimeoutInfo timeoutInfo);

    void onRenderFail(int errorCode, String errorMsg);
}
