// Stand-in for the ad SDK's LiveUrlHelper: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.live;

import android.net.Uri;

public class LiveUrlHelper {
    public static String getParam(Uri p0, String p1) { return null; }
}
