/*
 * Declares the two send paths: sendEvents takes a fresh batch of urls with its flag and extras,
 * and sendEventAsync resends what is stored for a tag.
 */
package com.bytedance.sdk.component.database;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/** Sends tracking urls: new ones at once, stored ones again on request. */
public interface EventCallback {

    void sendEvents(String tag, List<String> urls, boolean isReplaceTimestamp, Map<String, String> extras, JSONObject eventExtras);

    void sendEventAsync(String tag);
}
