// Stand-in for the ad SDK's UriHelper: a query parameter of a URI, and a URI with parameters appended.
package com.bytedance.sdk.openadsdk.core.live;

import android.net.Uri;
import java.util.Map;

public class UriHelper {
    public static Uri appendQueryParams(Uri p0, Map<String, String> p1) {
        if (p0 == null || p1 == null) return p0;
        Uri.Builder builder = p0.buildUpon();
        for (Map.Entry<String, String> e : p1.entrySet()) {
            if (e.getKey() != null && e.getValue() != null) builder.appendQueryParameter(e.getKey(), e.getValue());
        }
        return builder.build();
    }

    public static String getQueryParam(Uri p0, String p1) {
        return LiveUrlHelper.getParam(p0, p1);
    }
}
