// Stand-in for the ad SDK's BaseUgenoInteraction: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.interaction;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import org.json.JSONObject;

public class BaseUgenoInteraction {
    public BaseUgenoInteraction(Activity p0, ViewGroup p1, Object p2, AdModel p3, String p4, int p5, Object p6) {}
    public AdModel adModel;
    public void onViewCreated(ViewComponent<View> p0) {}
    public void prepareData(JSONObject p0) {}
    public int renderType;
    public void stop() {}
    public Object tag;
    public Object ugenoLoader;
}
