// Stand-in for the ad SDK's RenderBuilder: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import android.content.Context;
import android.view.View;
import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.ugeno.component.recycler.RecyclerItem;
import java.util.List;
import org.json.JSONObject;

public class RenderBuilder {
    private Object bindListener;
    private Object clickListener;
    private ViewComponent<View> component;
    private DislikeDialog dislikeDialog;
    private Object expressListener;
    private Object showListener;
    public RenderBuilder(Context p0, Object p1, AdModel p2, String p3, int p4) {}
    public ViewComponent<View> getComponent() { return component; }
    public Object render(JSONObject p0, List<RecyclerItem> p1, Object p2) { return null; }
    public void setBindListener(Object p0) { this.bindListener = p0; }
    public void setClickListener(Object p0) { this.clickListener = p0; }
    public void setDislikeDialog(DislikeDialog p0) { this.dislikeDialog = p0; }
    public void setExpressListener(Object p0) { this.expressListener = p0; }
    public void setShowListener(Object p0) { this.showListener = p0; }
}
