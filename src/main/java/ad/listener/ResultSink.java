/*
 * Stateless response callback created from an UpdateTask, with all SdkResponse handling in its
 * native onResponse.
 */
package ad.listener;

import android.support.util.I6573;

public class ResultSink implements ResponseCallback {

    static {
        I6573.classes4Init0(39);
    }

    public ResultSink(UpdateTask agent) {
    }

    @Override
    public native void onResponse(SdkResponse resp);
}
