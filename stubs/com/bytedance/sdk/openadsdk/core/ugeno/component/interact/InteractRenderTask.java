// Stand-in for the ad SDK's InteractRenderTask: renders an interact component's template into its container and hands the
// result to InteractRenderCallback.
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.core.ugeno.express.ExpressRenderer;

import org.json.JSONObject;

public class InteractRenderTask implements Runnable {
    public final InteractComponent component;
    public final View view;
    public final JSONObject json;
    public final ViewGroup group;
    public final boolean mute;

    public InteractRenderTask(InteractComponent component, View view, JSONObject json, ViewGroup group, boolean mute) {
        this.component = component;
        this.view = view;
        this.json = json;
        this.group = group;
        this.mute = mute;
    }

    @Override
    public void run() {
        ExpressRenderer renderer = new ExpressRenderer(json);
        InteractComponent.setExpressView(component, renderer);
        renderer.render(group == null ? null : group.getContext(), new InteractRenderCallback(this));
    }
}
