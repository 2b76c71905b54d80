// Stand-in for the ad SDK's ClickInfo: one touch on an ad (where and when it went down and up, the pointer's tool, device and source,
// the touch points, the views touched, the click's area, scene and extra info) as the click handlers record it.
package com.bytedance.sdk.openadsdk.core.config;

public class ClickInfo {
    private boolean touched;
    private final java.util.List<Integer> ignoredViewIds = new java.util.ArrayList<>();
    public boolean isTouched() { return touched; }
    public java.util.List<Integer> getIgnoredViewIds() { return ignoredViewIds; }
    private int deviceId;
    private long downTime;
    private float downX;
    private float downY;
    private boolean handled;
    private float lastX;
    private float lastY;
    private boolean pressed;
    private int source;
    private int toolType;
    private int touchDownX;
    private int touchDownY;
    private android.util.SparseArray<com.bytedance.sdk.openadsdk.core.model.page.PageItem> touchEvents = new android.util.SparseArray<>();
    private long upTime;
    private float upX;
    private float upY;
    public int getDeviceId() { return deviceId; }
    public float getDownX() { return downX; }
    public float getDownY() { return downY; }
    public int getSource() { return source; }
    public int getToolType() { return toolType; }
    public android.util.SparseArray<com.bytedance.sdk.openadsdk.core.model.page.PageItem> getTouchEvents() { return touchEvents; }
    public float getUpX() { return upX; }
    public float getUpY() { return upY; }
    public void setDeviceId(int p0) { this.deviceId = p0; }
    public void setDownTime(long p0) { this.downTime = p0; }
    public void setDownX(float p0) { this.downX = p0; this.touched = true; }
    public void setDownY(float p0) { this.downY = p0; this.touched = true; }
    public void setHandled(boolean p0) { this.handled = p0; }
    public void setLastX(float p0) { this.lastX = p0; }
    public void setLastY(float p0) { this.lastY = p0; }
    public void setPressed(boolean p0) { this.pressed = p0; }
    public void setSource(int p0) { this.source = p0; }
    public void setToolType(int p0) { this.toolType = p0; }
    public void setTouchDownX(int p0) { this.touchDownX = p0; }
    public void setTouchDownY(int p0) { this.touchDownY = p0; }
    public void setUpTime(long p0) { this.upTime = p0; }
    private android.view.View touchView;
    private android.view.View upView;
    private String clickArea;
    private String clickScene;
    private String extraInfo;
    public long getDownTime() { return downTime; }
    public long getUpTime() { return upTime; }
    public void setUpX(float p0) { this.upX = p0; }
    public void setUpY(float p0) { this.upY = p0; }
    public android.util.SparseArray<com.bytedance.sdk.openadsdk.core.model.page.PageItem> getTouchPoints() { return touchEvents; }
    public android.view.View getTouchView() { return touchView; }
    public void setTouchView(android.view.View view) { this.touchView = view; }
    public android.view.View getUpView() { return upView; }
    public void setUpView(android.view.View view) { this.upView = view; }
    public String getClickArea() { return clickArea; }
    public void setClickArea(String area) { this.clickArea = area; }
    public String getClickScene() { return clickScene; }
    public void setClickScene(String scene) { this.clickScene = scene; }
    public String getExtraInfo() { return extraInfo; }
    public void setExtraInfo(String info) { this.extraInfo = info; }
}
