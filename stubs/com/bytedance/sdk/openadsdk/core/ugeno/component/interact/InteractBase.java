// Stand-in for the ad SDK's InteractBase: the base of the ugeno interact components; keeps the ad, the host and the reporter,
// and places a rendered interact view into its container.
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.jsbridge.JsBridgeHelper;

import org.json.JSONObject;

public class InteractBase {
    public AdModel adModel;
    public InteractData context;
    public InteractReporter reporter;
    public boolean enabled;
    private InteractListener listener;
    private int type;

    public InteractBase(AdModel adModel, InteractData context, InteractReporter reporter) {
        this.adModel = adModel;
        this.context = context;
        this.reporter = reporter;
    }

    public InteractListener getListener() { return listener; }
    public int getType() { return type; }
    public boolean isSizeAllowed(int width, int height) { return false; }

    /** Puts the rendered interact view into the group, over the anchor view. */
    public void renderInteractWith(ViewGroup group, View anchor, View interactView, boolean mute, boolean isGone,
                                   JSONObject renderData, JsBridgeHelper tracker) {
        if (group == null || interactView == null || interactView.getParent() != null) {
            return;
        }
        group.addView(interactView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
