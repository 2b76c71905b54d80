/*
 * Holds a tag and a timestamp that are fixed by the constructor and have no setters. toJson writes
 * both into a JSONObject and then lets the inherited fillJson add the BaseVideoInfo fields. A null
 * tag leaves its key out. An exception from either put also skips fillJson.
 */
package com.bytedance.sdk.openadsdk.report.model;

import com.bytedance.sdk.component.utils.Logger2;
import com.encoded.strings.decode.StringDecoder;

import guard.strings.codec.core.impl.TextDecoder;

import org.json.JSONObject;

public class TaggedEvent extends BaseVideoInfo {
    private String tag;
    private long timestamp;

    public TaggedEvent(String tag, long timestamp) {
        this.tag = tag;
        this.timestamp = timestamp;
    }

    @Override
    public void toJson(JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            json.put(TextDecoder.decodeString(new byte[]{}, 159), tag);
            json.put(StringDecoder.decodeString(new byte[]{}, 190), timestamp);
            fillJson(json);
        } catch (Throwable th) {
            Logger2.printStackTrace(th);
        }
    }
}
