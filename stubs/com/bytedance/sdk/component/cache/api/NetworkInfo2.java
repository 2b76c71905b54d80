// Stand-in for the ad SDK event log's host network and upload description (com.bytedance.sdk.component.cache.api.NetworkInfo2):
// connection, request factory, switches, limits, device and session, and how the upload body is built and sealed.
package com.bytedance.sdk.component.cache.api;

import com.bytedance.sdk.component.cache.api.net.RequestBuilder;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;

import org.json.JSONObject;

import java.util.List;

public interface NetworkInfo2 {
    int getConnectionType();

    RequestBuilder getRequestFactory();

    boolean isAllowed();

    long getTimeoutMs();

    int getRetryCount();

    byte[] compressAndEncrypt(JSONObject data, int modeThreshold);

    String getDeviceId();

    JSONObject getExtraJson();

    String getCurrentSession();

    String getHostUrl();

    byte[] encryptBody(JSONObject data, int modeThreshold);

    boolean isReportEnabled();

    JSONObject encodeJson(JSONObject json);

    JSONObject buildReportBody(List<CacheEntry> entries, boolean enableCompression);
}
