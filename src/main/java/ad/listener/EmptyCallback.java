/*
 * Stateless response callback created from an InfoTask; onResponse is native and there is no state
 * on the Java side.
 */
package ad.listener;

import android.support.util.I6573;

public class EmptyCallback
        implements ResponseCallback {
    static {
        I6573.classes4Init0(344);
    }
    public EmptyCallback(InfoTask task) {
    }

    @Override
    public native void onResponse(SdkResponse resp);
}
