/*
 * Stateless response callback created from a SocialManager; all handling of the SdkResponse
 * happens in the native onResponse.
 */
package ad.listener;

import android.support.util.I6573;

public class DefaultCallback implements ResponseCallback {

    static {
        I6573.classes4Init0(78);
    }

    public DefaultCallback(SocialManager agent) {
    }

    @Override
    public native void onResponse(SdkResponse resp);
}
