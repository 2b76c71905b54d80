// Stand-in for the ugeno template engine's task callback (SDK internal).
package com.bytedance.adsdk.ugeno.control;

public interface ActionCallback {
    void onStart();

    void onFinish();
}
