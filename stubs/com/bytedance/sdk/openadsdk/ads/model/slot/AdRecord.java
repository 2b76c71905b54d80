// Stand-in for the ad SDK's AdRecord: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.ads.model.slot;

import android.util.SparseArray;

public class AdRecord {
    private Object adStyle;
    private Object adType;
    private Object bidId;
    private Object budget;
    private Object codeId;
    private int count;
    private Object encodedExtra;
    private float expectHeight;
    private float expectWidth;
    private Object expireTime;
    private Object extra;
    private Object flags;
    private float height;
    private Object level;
    private Object packageValue;
    private Object position;
    private Object requestId;
    private Object sceneId;
    private String sessionId;
    private int[] sizes;
    private Object tag;
    private Object track;
    private Object version;
    private float width;
    public AdRecord(SparseArray<Object> p0) {}
    public Object getAdStyle() { return adStyle; }
    public Object getAdType() { return adType; }
    public Object getBidId() { return bidId; }
    public Object getBudget() { return budget; }
    public Object getCodeId() { return codeId; }
    public int getCount() { return count; }
    public Object getEncodedExtra() { return encodedExtra; }
    public float getExpectHeight() { return expectHeight; }
    public float getExpectWidth() { return expectWidth; }
    public Object getExpireTime() { return expireTime; }
    public Object getExtra() { return extra; }
    public Object getFlags() { return flags; }
    public float getHeight() { return height; }
    public Object getLevel() { return level; }
    public Object getPackage() { return packageValue; }
    public Object getPosition() { return position; }
    public Object getRequestId() { return requestId; }
    public Object getSceneId() { return sceneId; }
    public String getSessionId() { return sessionId; }
    public int[] getSizes() { return sizes; }
    public Object getTag() { return tag; }
    public Object getTrack() { return track; }
    public Object getVersion() { return version; }
    public float getWidth() { return width; }
    public static class Builder {
    }
}
