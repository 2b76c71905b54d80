// Stand-in for the template engine's ripple state of a view: how far its ripple has spread (0 = none).
package com.bytedance.adsdk.ugeno.animation;

public interface RippleStyle {
    float getRipple();
}
