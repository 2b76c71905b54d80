/*
 * Second response callback bound to a LoginTask, the same shape as ChainedCallback, with a
 * natively implemented onResponse.
 */
package ad.listener;

import android.support.util.I6573;

public class ChainedCallbackTwo
        implements ResponseCallback {
    static {
        I6573.classes4Init0(107);
    }
    public final LoginTask task;

    public ChainedCallbackTwo(LoginTask task) {
        this.task = task;
    }

    @Override
    public native void onResponse(SdkResponse resp);
}
