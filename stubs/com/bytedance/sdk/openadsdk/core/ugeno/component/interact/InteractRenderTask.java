// Stand-in for the ad SDK's InteractRenderTask: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import android.view.View;
import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.upie.image.lottie.UpieImageView;
import org.json.JSONObject;

public class InteractRenderTask {
    public InteractRenderTask(Object p0, View p1, JSONObject p2, ViewGroup p3, boolean p4) {}
    public Object component;
    public Object group;
    public Object mute;
    public UpieImageView view;
}
