// Stand-in for the ad SDK's ExposureRect: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.jsbridge;

public class ExposureRect {
    private Object actualRectJson;
    private Object exceedAreaRate;
    private Object maxRectJson;
    public Object getActualRectJson() { return actualRectJson; }
    public Object getExceedAreaRate() { return exceedAreaRate; }
    public Object getMaxRectJson() { return maxRectJson; }
}
