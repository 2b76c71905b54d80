// Stand-in for the ad SDK's ClickInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class ClickInfo {
    private boolean touched;
    private final java.util.List<Integer> ignoredViewIds = new java.util.ArrayList<>();
    public boolean isTouched() { return touched; }
    public java.util.List<Integer> getIgnoredViewIds() { return ignoredViewIds; }
    private Object deviceId;
    private long downTime;
    private Object downX;
    private Object downY;
    private boolean handled;
    private float lastX;
    private float lastY;
    private boolean pressed;
    private Object source;
    private Object toolType;
    private int touchDownX;
    private int touchDownY;
    private Object touchEvents;
    private long upTime;
    private Object upX;
    private Object upY;
    public Object getDeviceId() { return deviceId; }
    public Object getDownX() { return downX; }
    public Object getDownY() { return downY; }
    public Object getSource() { return source; }
    public Object getToolType() { return toolType; }
    public Object getTouchEvents() { return touchEvents; }
    public Object getUpX() { return upX; }
    public Object getUpY() { return upY; }
    public void setDeviceId(int p0) {}
    public void setDownTime(long p0) { this.downTime = p0; }
    public void setDownX(float p0) {}
    public void setDownY(float p0) {}
    public void setHandled(boolean p0) { this.handled = p0; }
    public void setLastX(float p0) { this.lastX = p0; }
    public void setLastY(float p0) { this.lastY = p0; }
    public void setPressed(boolean p0) { this.pressed = p0; }
    public void setSource(int p0) {}
    public void setToolType(int p0) {}
    public void setTouchDownX(int p0) { this.touchDownX = p0; }
    public void setTouchDownY(int p0) { this.touchDownY = p0; }
    public void setUpTime(long p0) { this.upTime = p0; }
}
