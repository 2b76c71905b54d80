// Stand-in for the ad SDK's ClickHandler: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.click;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ClickInfo;

public class ClickHandler {
    private boolean directDownload;
    private int sourceId;
    public int getSourceId() { return sourceId; }
    public boolean interceptOpen(Context p0, AdModel p1, String p2) { return false; }
    public boolean isDirectDownload() { return directDownload; }
    public void onClick(Object p0, ClickInfo p1) {}
}
