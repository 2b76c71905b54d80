// Stand-in for the ad SDK's UrlParams: a URL's query read into an ordered, changeable map, and a URL rebuilt
// with a map as its query.
package com.bytedance.sdk.openadsdk.core.device2;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

public class UrlParams {
    public static String buildUrl(String p0, Map<String, String> p1) {
        if (p0 == null) return null;
        int end = p0.indexOf('#');
        String fragment = end < 0 ? "" : p0.substring(end);
        String base = end < 0 ? p0 : p0.substring(0, end);
        int q = base.indexOf('?');
        StringBuilder sb = new StringBuilder(q < 0 ? base : base.substring(0, q));
        char sep = '?';
        if (p1 != null) {
            for (Map.Entry<String, String> e : p1.entrySet()) {
                if (e.getKey() == null) continue;
                sb.append(sep).append(Uri.encode(e.getKey())).append('=')
                        .append(e.getValue() == null ? "" : Uri.encode(e.getValue()));
                sep = '&';
            }
        }
        return sb.append(fragment).toString();
    }

    public static Map<String, String> parseQuery(String p0) {
        Map<String, String> params = new LinkedHashMap<>();
        if (p0 == null) return params;
        int q = p0.indexOf('?');
        if (q < 0) return params;
        int end = p0.indexOf('#', q);
        String query = end < 0 ? p0.substring(q + 1) : p0.substring(q + 1, end);
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = Uri.decode(eq < 0 ? pair : pair.substring(0, eq));
            params.put(key, eq < 0 ? "" : Uri.decode(pair.substring(eq + 1)));
        }
        return params;
    }
}
