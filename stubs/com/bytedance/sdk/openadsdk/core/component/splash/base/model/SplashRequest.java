// Stand-in for the ad SDK's splash request: the slot, its request options and ids, and the code and message of an earlier load.
package com.bytedance.sdk.openadsdk.core.component.splash.base.model;

import com.bytedance.sdk.openadsdk.api.model.slot.AdRecord;
import com.bytedance.sdk.openadsdk.core.bean.SlotInfo;

public class SplashRequest {
    private AdRecord adSlot;
    private SlotInfo slotInfo;
    private String requestId;
    private long timeout;
    private int loadCode;
    private String loadMessage;
    public AdRecord getAdSlot() { return adSlot; }
    public AdRecord getAdRecord() { return adSlot; }
    public String getSlotId() { return adSlot != null ? adSlot.getSlotId() : null; }
    public SlotInfo getSlotInfo() { return slotInfo; }
    public SlotInfo getLoadOptions() { return slotInfo; }
    public String getRequestId() { return requestId; }
    public long getTimeout() { return timeout; }
    public void setLoadCode(int code) { this.loadCode = code; }
    public void setLoadMessage(String message) { this.loadMessage = message; }
}
