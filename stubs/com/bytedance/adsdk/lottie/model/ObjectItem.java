// Stand-in for the ad SDK's lottie-copy object entry (SDK internal).
package com.bytedance.adsdk.lottie.model;

public class ObjectItem {
    public final int id;

    public ObjectItem(int id) {
        this.id = id;
    }
}
