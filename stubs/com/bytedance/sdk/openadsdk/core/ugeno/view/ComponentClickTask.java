// Stand-in for the ad SDK's ComponentClickTask: a named background task that handles a click on a component of a ugeno holder.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.sdk.component.executor.NamedRunnable;

public class ComponentClickTask extends NamedRunnable {
    private final UgenoViewHolder holder;
    private final ViewComponent component;

    public ComponentClickTask(UgenoViewHolder holder, String name, ViewComponent component) {
        super(name);
        this.holder = holder;
        this.component = component;
    }

    @Override
    public void run() {
        if (holder != null && component != null) {
            holder.handleClick(holder.adModel, component);
        }
    }
}
