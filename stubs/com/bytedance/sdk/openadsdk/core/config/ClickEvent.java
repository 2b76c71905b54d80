// Stand-in for the ad SDK's ClickEvent: the click data of a dynamic view (touch points and times, view geometry and tags), built by its Builder.
package com.bytedance.sdk.openadsdk.core.config;

import org.json.JSONObject;

public class ClickEvent {
    public float downX, downY, upX, upY;
    public long downTime, upTime;
    public int x, y, width, height, source;
    public JSONObject extraInfo;
    public String viewTag, downXTag, downYTag, buttonType;
    public Object touchPoints;

    public static class Builder {
        private final ClickEvent e = new ClickEvent();
        public Builder setDownX(float v) { e.downX = v; return this; }
        public Builder setDownY(float v) { e.downY = v; return this; }
        public Builder setUpX(float v) { e.upX = v; return this; }
        public Builder setUpY(float v) { e.upY = v; return this; }
        public Builder setDownTime(long v) { e.downTime = v; return this; }
        public Builder setUpTime(long v) { e.upTime = v; return this; }
        public Builder setX(int v) { e.x = v; return this; }
        public Builder setY(int v) { e.y = v; return this; }
        public Builder setWidth(int v) { e.width = v; return this; }
        public Builder setHeight(int v) { e.height = v; return this; }
        public Builder setExtraInfo(JSONObject v) { e.extraInfo = v; return this; }
        public Builder setViewTag(String v) { e.viewTag = v; return this; }
        public Builder setDownXTag(String v) { e.downXTag = v; return this; }
        public Builder setDownYTag(String v) { e.downYTag = v; return this; }
        public Builder setButtonType(String v) { e.buttonType = v; return this; }
        public Builder setTouchPoints(Object v) { e.touchPoints = v; return this; }
        public Builder setSource(int v) { e.source = v; return this; }
        public ClickEvent build() { return e; }
    }
}
