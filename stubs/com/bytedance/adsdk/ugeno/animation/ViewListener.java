// Stand-in for the ugeno template engine's view listener (SDK internal): told when a component's image starts, fails or is ready.
package com.bytedance.adsdk.ugeno.animation;

import com.bytedance.adsdk.ugeno.render.ViewComponent;

public interface ViewListener {
    void onStart();

    void onViewError(ViewComponent view, String source);

    void onViewReady(ViewComponent view, String source);
}
