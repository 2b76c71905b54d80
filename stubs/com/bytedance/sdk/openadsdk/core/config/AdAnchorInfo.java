// Stand-in for the ad SDK's AdAnchorInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdAnchorInfo {
    private String anchorId;
    private String extra;
    private Object id;
    private String join;
    private int remainingSeconds;
    private String requestId;
    private String roomId;
    private String source;
    public String getAnchorId() { return anchorId; }
    public String getExtra() { return extra; }
    public Object getId() { return id; }
    public String getJoin() { return join; }
    public String getRequestId() { return requestId; }
    public String getRoomId() { return roomId; }
    public String getSource() { return source; }
    public void setRemainingSeconds(int p0) { this.remainingSeconds = p0; }
}
