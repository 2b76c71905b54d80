/*
 * Stateless response callback created from a ShareDialogTask, handling each SdkResponse in its
 * native onResponse.
 */
package ad.listener;

import android.support.util.I6573;

public class DialogCallback implements ResponseCallback {
    static {
        I6573.classes4Init0(280);
    }

    public DialogCallback(ShareDialogTask agent) {
    }

    @Override
    public native void onResponse(SdkResponse resp);
}
