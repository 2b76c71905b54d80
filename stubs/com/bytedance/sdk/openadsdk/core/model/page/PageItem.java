// Stand-in for the ad SDK's PageItem: the four values that AdConfig2 writes out for each page entry.
package com.bytedance.sdk.openadsdk.core.model.page;

public class PageItem {
    public double firstValue;
    public double secondValue;
    public double thirdValue;
    public double fourthValue;
}
