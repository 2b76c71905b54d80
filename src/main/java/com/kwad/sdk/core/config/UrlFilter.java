/*
 * isExcludedUrl parses the URL's host and checks it first against a fixed list, then against the
 * hosts returned by SdkConfig2.getConfiguredHosts, matching by substring.
 */
package com.kwad.sdk.core.config;

import android.text.TextUtils;

import java.net.URI;

/**
 * Checks whether a URL's host matches one of the built-in or configured hosts.
 */
public final class UrlFilter {

    private static final String[] excludedHosts = {};

    /**
     * Returns false for empty input, an unparsable URL, or a URL with no host such as a relative
     * path, so any failure counts as not excluded.
     */
    public static boolean isExcludedUrl(final String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            String host = new URI(url).getHost();
            return matchesExcludedHost(host) || matchesConfigHost(host);
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean matchesExcludedHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        // Matching is by substring, not exact host: host ads.example.com matches entry
        // example.com.
        for (String excludedHost : excludedHosts) {
            if (host.contains(excludedHost)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matchesConfigHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        // The configured hosts are queried on each call rather than cached here.
        for (String configHost : SdkConfig2.getConfiguredHosts()) {
            if (host.contains(configHost)) {
                return true;
            }
        }
        return false;
    }
}
