/*
 * Describes the state of one ad slot request: status, the loaded ads as a JSON array, timing
 * values, and a logger for recording events. Each instance starts with a new session id and
 * creation and update times taken when it is built. copy carries over only the ranking, paging and
 * timing data and leaves status, ids and extras at their defaults.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.os.Bundle;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.sdk.openadsdk.core.AdLogger;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;

import org.json.JSONArray;
import org.json.JSONObject;

public class SlotInfo {
    public int status;
    public int errorCode;
    public String slotId;
    public int priority = -1;
    public JSONArray ads = null;
    public int pageIndex = 1;
    public long createTime = System.currentTimeMillis();
    public long updateTime = System.currentTimeMillis();
    public JSONObject extraJson = null;
    public long requestTime;
    public long expireTime;
    public long fetchTime;
    public Bundle extras;
    public int sourceType = -1;
    /**
     * A new id is generated for every instance, including copies, unless setSessionId replaces it.
     */
    private String sessionId = AdUtils2.generateUuid();
    public AdLogger log = AdLogger.create("");

    public String getSessionId() {
        return sessionId;
    }

    /**
     * The copy shares the same ads array rather than a duplicate, so changes to it show in both.
     * slotId, status, errorCode, extras, extraJson and updateTime are not carried over, and the
     * copy gets its own session id and logger.
     */
    public SlotInfo copy() {
        SlotInfo slotInfo = new SlotInfo();
        slotInfo.priority = this.priority;
        slotInfo.ads = this.ads;
        slotInfo.pageIndex = this.pageIndex;
        slotInfo.createTime = this.createTime;
        slotInfo.requestTime = this.requestTime;
        slotInfo.expireTime = this.expireTime;
        slotInfo.fetchTime = this.fetchTime;
        slotInfo.sourceType = this.sourceType;
        return slotInfo;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void logEvent(String event, final boolean enable) {
        if (!enable) {
            return;
        }
        if (log != null && event != null) {
            // Adds a fixed prefix to the event name. The call does nothing when logging is
            // disabled, the logger is null or the event is null.
            log.addEvent(StringDecoder.decode(new byte[]{}, 236).concat(event));
        }
    }

    public void logEventWithValue(String event, final long value, final boolean enable) {
        if (!enable) {
            return;
        }
        if (log != null && event != null) {
            // Records a timing value under the prefixed event name, with the same disabled and
            // null guards as logEvent.
            log.addTiming(StringDecoder.decode(new byte[]{}, 131).concat(event), value);
        }
    }
}
