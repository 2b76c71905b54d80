// Stand-in for the ad SDK's BaseUgenoInteraction: the base of the ugeno interaction views; keeps the screen, the ad and its
// ugeno loader, which renders the interaction's template.
package com.bytedance.sdk.openadsdk.core.ugeno.interaction;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.multipro.model.ProcessState;
import com.bytedance.sdk.openadsdk.core.report.EventTimer;

import org.json.JSONObject;

public class BaseUgenoInteraction {
    public Activity activity;
    public ViewGroup rootView;
    public EventTimer eventTimer;
    public AdModel adModel;
    public String tag;
    public int renderType;
    public ProcessState processState;
    public UgenoLoader ugenoLoader;

    public BaseUgenoInteraction(Activity activity, ViewGroup rootView, EventTimer eventTimer, AdModel adModel, String tag, int renderType, ProcessState processState) {
        this.activity = activity;
        this.rootView = rootView;
        this.eventTimer = eventTimer;
        this.adModel = adModel;
        this.tag = tag;
        this.renderType = renderType;
        this.processState = processState;
        this.ugenoLoader = new UgenoLoader(activity, eventTimer, null, renderType);
    }

    public void onViewCreated(ViewComponent<View> node) {}
    public void prepareData(JSONObject data) {}
    public void stop() {}
}
