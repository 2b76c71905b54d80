// Stand-in for the ad SDK's LiveUrlHelper: a query parameter of a URI, or null where it has none or can't be read.
package com.bytedance.sdk.openadsdk.core.live;

import android.net.Uri;

public class LiveUrlHelper {
    public static String getParam(Uri p0, String p1) {
        if (p0 == null || p1 == null) return null;
        try {
            return p0.getQueryParameter(p1);
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }
}
