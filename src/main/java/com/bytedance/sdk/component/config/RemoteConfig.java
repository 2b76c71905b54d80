/*
 * A plain holder for one set of remote settings, where each field starts at the default that
 * RemoteConfigLoader.parseConfig keeps whenever the incoming JSON leaves that setting out.
 */
package com.bytedance.sdk.component.config;

import com.codec.text.core.StringDecoder;

import java.util.Map;

public class RemoteConfig {
    public boolean enabled = false;
    public boolean cacheEnabled = true;
    /**
     * A null map means the key was absent from the source JSON, while an empty map means the key
     * was present but held no usable entries.
     */
    public Map<String, Integer> blockedKeys = null;
    public Map<String, String> extraValues = null;
    public int maxEntries = 10;
    public int minEntries = 1;
    public int maxRetries = 1;
    public int intervalSeconds = 10;
    public int workerCount = 1;
    public int batchSize = 1;
    public int maxFileSize = 900;
    public int expireSeconds = 120;
    public String token = null;
    public int version = 0;
    public long lastUpdateTime = 0;

    @Override
    public String toString() {
        // Reports the two maps only by their size, with 0 for null, so a null map and an empty map
        // print the same; version and lastUpdateTime are not included.
        return StringDecoder.decodeString(new byte[]{}, 199) + enabled + textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 172) + cacheEnabled + StringDecoder.decodeString(new byte[]{}, 189) + (blockedKeys != null ? blockedKeys.size() : 0) + textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 54) + (extraValues != null ? extraValues.size() : 0) + StringDecoder.decodeString(new byte[]{}, 14) + maxEntries + StringDecoder.decodeString(new byte[]{}, 248) + minEntries + StringDecoder.decodeString(new byte[]{}, 1) + maxRetries + StringDecoder.decodeString(new byte[]{}, 190) + intervalSeconds + textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 23) + workerCount + StringDecoder.decodeString(new byte[]{}, 248) + batchSize + StringDecoder.decodeString(new byte[]{}, 52) + maxFileSize + textcodec.runtime.support.decode.impl.StringDecoder.decode(new byte[]{}, 231) + expireSeconds + StringDecoder.decodeString(new byte[]{}, 131) + token ;
    }
}
