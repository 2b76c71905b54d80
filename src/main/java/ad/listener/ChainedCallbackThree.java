/*
 * Response callback bound at construction to a GetUserInfoTask; onResponse is implemented natively
 * and receives each SdkResponse delivered to it.
 */
package ad.listener;

import android.support.util.I6573;

public class ChainedCallbackThree
        implements ResponseCallback {

    static {
        I6573.classes4Init0(37);
    }

    public final GetUserInfoTask task;

    public ChainedCallbackThree(GetUserInfoTask task) {
        this.task = task;
    }

    @Override
    public native void onResponse(SdkResponse resp);
}
