// Stand-in for the ad SDK's EventCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ext;

import android.util.SparseArray;

public class EventCallback {
    private String eventKey;
    private Payload payload;
    private Response response;
    private com.bytedance.sdk.openadsdk.plugin.PluginResult result;
    public EventCallback(SparseArray p0, int p1) {}
    public String getEventKey() { return eventKey; }
    public Payload getPayload() { return payload; }
    public Response getResponse() { return response; }
    public com.bytedance.sdk.openadsdk.plugin.PluginResult getResult() { return result; }
}
