// Stand-in for the ad SDK's ResponseModel: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.model;

import java.util.HashMap;
import org.json.JSONObject;

public class ResponseModel {
    private int bodyLength;
    private byte[] bytes;
    private HashMap<String, String> headers;
    private JSONObject json;
    public void setBodyLength(int p0) { this.bodyLength = p0; }
    public void setBytes(byte[] p0) { this.bytes = p0; }
    public void setHeaders(HashMap<String, String> p0) { this.headers = p0; }
    public void setJson(JSONObject p0) { this.json = p0; }
}
