// Stand-in for the ad SDK's RenderBuilder: keeps the listeners it is given; the SDK's template renderer is not part of this project,
// so a render answers failure through the caller's callback.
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
    public void render(JSONObject p0, List<RecyclerItem> p1, RenderResultCallback p2) { if (p2 != null) p2.onFailed(-1, null); }
    public void setBindListener(Object p0) { this.bindListener = p0; }
    public void setClickListener(Object p0) { this.clickListener = p0; }
    public void setDislikeDialog(DislikeDialog p0) { this.dislikeDialog = p0; }
    public void setExpressListener(Object p0) { this.expressListener = p0; }
    public void setShowListener(Object p0) { this.showListener = p0; }
}
