// Stand-in for the ugeno template engine's render callback (SDK internal): told when a tree is rendered or failed.
package com.bytedance.adsdk.ugeno.animation;

public interface RenderCallback {
    void onRenderResult(EventMessage message);
}
