/*
 * Holds two request configurations built with RequestConfig's builder from decoded host, path,
 * method and query strings. getConfig returns fallbackConfig whatever index is passed.
 */
package com.bytedance.embedapplog.util;

import com.stringprotect.runtime.codec.StringDecoder;

import stringguard.runtime.text.codec.cipher.StringCipher;

public class ApiConfigs {

    private static final RequestConfig primaryConfig = new RequestConfig
            .RequestConfigBuilder()
            .setHost(StringDecoder.decodeString(new byte[] {}, 217))
            .setHosts(new String[] {})
            .setPaths(new String[] {})
            .setPath(StringCipher.decode(new byte[] {}, 74))
            .build();


    /**
     * Unlike primaryConfig, this builder sets a request method and a query, and it sets no paths
     * list.
     */
    private static final RequestConfig fallbackConfig = new RequestConfig
            .RequestConfigBuilder()
            .setHost(StringCipher.decode(new byte[] {}, 63))
            .setHosts(new String[] {})
            .setPath(StringCipher.decode(new byte[] {}, 72))
            .setMethod(StringDecoder.decodeString(new byte[] {}, 8))
            .setQuery(StringDecoder.decodeString(new byte[] {}, 208))
            .build();

    public static final RequestConfig getConfig(int idx) {
        return fallbackConfig;
    }
}
