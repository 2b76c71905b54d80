/*
 * Holds one stored tracking request whose fields are all fixed at construction except the retry
 * count, which a sender can lower between attempts. Several getters are second names for the same
 * field, so code reading it under either name always sees one value.
 */
package com.bytedance.sdk.component.database;

import org.json.JSONObject;

/**
 * A tracking request kept until it is sent: its id, its url, whether the url's timestamp macro is replaced,
 * the retries left, the event extras, and whether the stored value is encoded.
 * SqlStore reads the same fields as group, fromCache, version and value.
 */
public class CacheEntry {

    private final String key;
    private final String data;
    private final boolean replaceTimestamp;
    private int retryCount;
    private final JSONObject extras;
    private final int encrypt;

    public CacheEntry(String key, String data, boolean replaceTimestamp, int retryCount, JSONObject extras, int encrypt) {
        this.key = key;
        this.data = data;
        this.replaceTimestamp = replaceTimestamp;
        this.retryCount = retryCount;
        this.extras = extras;
        this.encrypt = encrypt;
    }

    public String getKey() {
        return key;
    }

    public String getData() {
        return data;
    }

    /**
     * Returns the same url string as getData, not a separate group value.
     */
    public String getGroup() {
        return data;
    }

    public boolean isReplaceTimestamp() {
        return replaceTimestamp;
    }

    /**
     * Returns the timestamp flag; no separate cache marker is kept.
     */
    public boolean isFromCache() {
        return replaceTimestamp;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getVersion() {
        return retryCount;
    }

    /**
     * The only setter: every other field stays as built.
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public JSONObject getValue() {
        return extras;
    }
}
