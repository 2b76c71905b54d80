// Stand-in for the ugeno template engine's component factory (SDK internal): makes the component of one node name.
package com.bytedance.adsdk.ugeno.animation;

import android.content.Context;

import com.bytedance.adsdk.ugeno.render.ViewComponent;

public interface ViewFactory {
    ViewComponent<?> createView(Context context);
}
