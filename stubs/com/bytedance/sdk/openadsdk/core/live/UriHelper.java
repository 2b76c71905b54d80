// Stand-in for the ad SDK's UriHelper: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.live;

import android.net.Uri;
import java.util.Map;

public class UriHelper {
    public static Uri appendQueryParams(Uri p0, Map<String, String> p1) { return null; }
    public static String getQueryParam(Uri p0, String p1) { return null; }
}
