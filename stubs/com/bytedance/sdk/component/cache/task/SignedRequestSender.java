/* Stand-in for the ad SDK's signed uploader of event logs to the ad network's log server: there is no such server here,
   so nothing is sent and each upload ends with no result. */
package com.bytedance.sdk.component.cache.task;

import com.bytedance.sdk.component.ei.dispatch.SendResult;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;

import org.json.JSONObject;

import java.util.List;

public class SignedRequestSender {

    public SendResult sendEntries(List<CacheEntry> entries) {
        return null;
    }

    public SendResult sendJson(JSONObject json) {
        return null;
    }
}
