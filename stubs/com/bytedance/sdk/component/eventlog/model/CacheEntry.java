/* Stand-in for the ad SDK event log's event record contract: key, json body, priority, level, type and times, with the
   parent batch it may be stored in. */
package com.bytedance.sdk.component.eventlog.model;

import org.json.JSONException;
import org.json.JSONObject;

public interface CacheEntry {
    /** The stored batch an event's body is read from. */
    interface Parent {
        long getId();

        long getVersion();

        JSONObject loadJson(String hash);
    }

    String getKey();

    void setKey(String key);

    JSONObject getJson();

    void setJson(JSONObject json);

    String toJsonString();

    byte getPriority();

    void setPriority(byte priority);

    byte getLevel();

    void setLevel(byte level);

    byte getType();

    long getCreateTime();

    void setCreateTime(long time);

    long getExpireTime();

    void setExpireTime(long time);

    void setTimestamp(long timestamp);

    void setFilePath(String path);

    void setVersion(int version);

    Parent getParent();

    /** Upload state: 0 waiting, 1 sent. */
    default byte getState() {
        return 0;
    }

    default int getKind() {
        return 0;
    }

    default int getMode() {
        return 0;
    }

    default int getSubType() {
        return 0;
    }

    default long getStartTime() {
        return getCreateTime();
    }

    default long getDispatchTime() {
        return 0L;
    }

    default void setDispatchTime(long time) {
    }

    default void setFinishTime(long time) {
    }

    default void setCacheTime(long time) {
        setTimestamp(time);
    }

    default String getId() {
        return getKey();
    }
    /** The name the recent-upload queues know the event by: its key. */
    default String getName() {
        return getKey();
    }

    /** The record as JSON: its body parsed from its text form. */
    default JSONObject toJson() {
        String text = toJsonString();
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }
}
