// Stand-in for the ugeno template engine's touch callback (SDK internal): gets each touch on a component.
package com.bytedance.adsdk.ugeno.animation;

import android.view.MotionEvent;

import com.bytedance.adsdk.ugeno.render.ViewComponent;

public interface RenderStyle {
    void onTouch(ViewComponent view, MotionEvent event);
}
