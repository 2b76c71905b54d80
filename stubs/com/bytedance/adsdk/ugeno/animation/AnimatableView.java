// Stand-in for the ugeno template engine's animatable view (SDK internal): the effect amounts a host view draws.
package com.bytedance.adsdk.ugeno.animation;

public interface AnimatableView {
    float getRipple();

    float getStretch();

    float getShine();

    float getRubIn();
}
