// Stand-in for the ad SDK's AdEventConfig: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdEventConfig {
    public static class Builder {
        private float density;
        private long endTime;
        private int height;
        private int limit;
        private float offsetX;
        private float offsetY;
        private float scaleX;
        private long startTime;
        private int width;
        public com.bytedance.sdk.openadsdk.core.config.AdEventConfig.Builder setDensity(float p0) { this.density = p0; return this; }
        public com.bytedance.sdk.openadsdk.core.config.AdEventConfig.Builder setEndTime(long p0) { this.endTime = p0; return this; }
        public com.bytedance.sdk.openadsdk.core.config.AdEventConfig.Builder setHeight(int p0) { this.height = p0; return this; }
        public com.bytedance.sdk.openadsdk.core.config.AdEventConfig.Builder setLimit(int p0) { this.limit = p0; return this; }
        public com.bytedance.sdk.openadsdk.core.config.AdEventConfig.Builder setOffsetX(float p0) { this.offsetX = p0; return this; }
        public com.bytedance.sdk.openadsdk.core.config.AdEventConfig.Builder setOffsetY(float p0) { this.offsetY = p0; return this; }
        public com.bytedance.sdk.openadsdk.core.config.AdEventConfig.Builder setScaleX(float p0) { this.scaleX = p0; return this; }
        public com.bytedance.sdk.openadsdk.core.config.AdEventConfig.Builder setStartTime(long p0) { this.startTime = p0; return this; }
        public com.bytedance.sdk.openadsdk.core.config.AdEventConfig.Builder setWidth(int p0) { this.width = p0; return this; }
    }
}
