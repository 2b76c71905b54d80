/*
 * Builds a CacheKeyGenerator whose keys are hex digests from HexDigests. The URL key digests the
 * URL alone. The full key digests the URL joined by separator strings with width, height, scale
 * type and bitmap config. Both keys share one memo of digests per generator.
 */
package com.bytedance.sdk.component.x.executor;

import com.guard.strings.runtime.StringDecoder;
import com.bytedance.sdk.component.load.CacheKeyGenerator;
import com.bytedance.sdk.component.load.ImageSpec;
import com.bytedance.sdk.component.x.m.digest.HexDigests;

import java.util.WeakHashMap;

public class CacheKeyFactory {
    public static CacheKeyGenerator create() {
        return new CacheKeyGenerator() {
            // Keyed by the input string, so repeated lookups skip hashing. Because it is weak,
            // entries drop once the input string is no longer strongly referenced elsewhere.
            private WeakHashMap<String, String> cache = new WeakHashMap<>();

            @Override
            public String getUrlKey(ImageSpec spec) {
                return toDigest(spec.getUrl());
            }

            @Override
            public String getFullKey(ImageSpec spec) {
                // Two specs with the same URL but widths of 100 and 200 get different full keys
                // yet the same URL key.
                StringBuilder sb = new StringBuilder(spec.getUrl());
                sb.append(StringDecoder.decodeString(new byte[]{}, 49));
                sb.append(spec.getWidth());
                sb.append(StringDecoder.decodeString(new byte[]{}, 182));
                sb.append(spec.getHeight());
                sb.append(StringDecoder.decodeString(new byte[]{}, 113));
                sb.append(spec.getScaleType());
                sb.append(StringDecoder.decodeString(new byte[]{}, 80));
                sb.append(spec.getBitmapConfig());
                return toDigest(sb.toString());
            }

            private String toDigest(String key) {
                // A memo hit returns the stored digest. A miss computes the digest once and stores
                // it for later calls.
                String digest = this.cache.get(key);
                if (digest != null) {
                    return digest;
                }
                String digestToHex = HexDigests.digestToHex(key);
                this.cache.put(key, digestToHex);
                return digestToHex;
            }
        };
    }
}
