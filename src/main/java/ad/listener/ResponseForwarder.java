/*
 * Response callback bound to one ActivityResultTask, letting its native onResponse reach that
 * task's request and result codes.
 */
package ad.listener;

import android.support.util.I6573;

public class ResponseForwarder implements ResponseCallback {
    static {
        I6573.classes4Init0(165);
    }
    public final ActivityResultTask task;

    public ResponseForwarder(ActivityResultTask task) {
        this.task = task;
    }

    @Override
    public native void onResponse(SdkResponse resp);
}
