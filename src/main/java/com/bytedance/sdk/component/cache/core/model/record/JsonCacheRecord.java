/*
 * Holds one cache entry: a key, a JSON payload, and metadata such as priority, level, file path,
 * version and hash. parse builds a record from a serialized string, and toJsonString writes the
 * key, payload, file path, level, priority and version back out. The payload can be given
 * directly, or it can be loaded lazily from a Parent by getJson using the stored hash. A record
 * built with only a parent should therefore have its hash set before the first getJson call.
 */
package com.bytedance.sdk.component.cache.core.model.record;

import android.text.TextUtils;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;
import com.bytedance.sdk.component.utils.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonCacheRecord implements CacheEntry {

    private String key;
    private byte priority;
    private byte level;
    private long createTime;
    private long expireTime;
    public JSONObject json;
    private String filePath;
    private long timestamp;
    private Parent parent;
    private byte type;
    private int version;
    private String hash;

    public JsonCacheRecord(String key, JSONObject json) {
        this.key = key;
        this.json = json;
    }

    /**
     * The payload starts out null; getJson fills it later from the parent, keyed by the hash.
     */
    public JsonCacheRecord(String key, Parent parent) {
        this.key = key;
        this.parent = parent;
    }

    /**
     * Used only by parse, which fills every field it reads through the setters.
     */
    private JsonCacheRecord() {}

    /**
     * Returns null when jsonStr is not valid JSON; the exception is logged. Missing fields fall
     * back to the org.json opt defaults: 0 for numbers, an empty string for text and null for the
     * payload.
     */
    public static CacheEntry parse(String jsonStr) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            int priority = json.optInt(StringDecoder.decodeString(new byte[]{}, 79));
            int level = json.optInt(StringDecoder.decodeString(new byte[]{}, 3));

            CacheEntry record = new JsonCacheRecord();
            // The narrowing cast keeps only the low 8 bits, so a stored 300 becomes 44.
            record.setPriority((byte) priority);
            record.setLevel((byte) level);
            record.setJson(json.optJSONObject(app.protect.strings.codec.impl.StringDecoder.decodeString(new byte[]{}, 199)));
            record.setKey(json.optString(app.protect.strings.codec.impl.StringDecoder.decodeString(new byte[]{}, 118)));
            record.setFilePath(json.optString(app.protect.strings.codec.impl.StringDecoder.decodeString(new byte[]{}, 188)));
            record.setVersion(json.optInt(app.protect.strings.codec.impl.StringDecoder.decodeString(new byte[]{}, 76)));
            return record;
        } catch (JSONException e) {
            Logger2.logThrowable(e);
        }
        return null;
    }

    public String getHash() {
        return hash;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    public String getFilePath() {
        return filePath;
    }

    @Override
    public byte getLevel() {
        return level;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    @Override
    public byte getType() {
        return type;
    }

    @Override
    public synchronized JSONObject getJson() {
        if (json == null) {
            if (parent != null) {
                json = parent.loadJson(getHash());
            }
        }

        return json;
    }

    @Override
    public long getExpireTime() {
        return expireTime;
    }

    @Override
    public byte getPriority() {
        return priority;
    }

    @Override
    public Parent getParent() {
        return parent;
    }

    /**
     * Returns null for a null or empty key. Calling getJson here may trigger the lazy parent load.
     */
    @Override
    public String toJsonString() {
        if (!TextUtils.isEmpty(key)) {
            JSONObject json = new JSONObject();

            try {
                json.put(StringDecoder.decodeString(new byte[]{}, 228), key);
                json.put(StringDecoder.decodeString(new byte[]{}, 165), getJson());
                json.put(StringDecoder.decodeString(new byte[]{}, 25), getFilePath());
                json.put(StringDecoder.decodeString(new byte[]{}, 246), level);
                json.put(StringDecoder.decodeString(new byte[]{}, 250), priority);
                json.put(app.protect.strings.codec.impl.StringDecoder.decodeString(new byte[]{}, 43), version);

            } catch (Throwable throwable) {
            }

            return json.toString();
        }

        return null;
    }

    /**
     * Same as setType.
     */
    public void setEventType(byte type) {
        setType(type);
    }

    /**
     * Same as setLevel, so the channel and the level share one field.
     */
    public void setChannel(byte level) {
        setLevel(level);
    }

    public void setType(byte type) {
        this.type = type;
    }

    @Override
    public void setFilePath(String pth) {
        this.filePath = pth;
    }

    @Override
    public void setJson(JSONObject jsonObj) {
        this.json = jsonObj;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public void setExpireTime(long expTime) {
        this.expireTime = expTime;
    }

    @Override
    public void setPriority(byte priority) {
        this.priority = priority;
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void setLevel(byte level) {
        this.level = level;
    }

    @Override
    public void setKey(String k) {
        this.key = k;
    }

    @Override
    public void setCreateTime(long time) {
        this.createTime = time;
    }

    @Override
    public void setVersion(int v) {
        this.version = v;
    }
}
