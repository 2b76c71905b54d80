/*
 * Form-URL-encodes text in UTF-8 for storage and decodes it back. For example, "a b&c" becomes
 * "a+b%26c" and then "a b&c" again.
 */
package app.core.media.jni;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/** Encodes an ad response for the cache, and turns the cached copy back into the response. */
public final class UrlCodec {
    private UrlCodec() {
    }

    public static String encodeForCache(String data) {
        try {
            return URLEncoder.encode(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return data;
        }
    }

    /** The inverse of {@link #encodeForCache}. */
    public static String encodeUrl(String cached) {
        try {
            // A malformed escape such as a lone % throws IllegalArgumentException, which goes on
            // to the caller.
            return URLDecoder.decode(cached, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return cached;
        }
    }
}
