// Stand-in for the ugeno template engine's click handler (SDK internal).
package com.bytedance.adsdk.ugeno.event;

import com.bytedance.adsdk.ugeno.render.ViewComponent;

public interface ActionHandler {
    void onClick(ViewComponent view);
}
