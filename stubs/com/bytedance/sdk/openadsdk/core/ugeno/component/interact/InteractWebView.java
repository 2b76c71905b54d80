// Stand-in for the ad SDK's InteractWebView: the ugeno h5 component's web view, holding the render context, its extra map and the material it shows.
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import android.content.Context;
import android.webkit.WebViewClient;

import com.bytedance.adsdk.ugeno.animation.DataSource;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.component.widget.meta.MaterialMeta;

import java.util.Map;

public class InteractWebView extends SSWebView {
    private Map<String, Object> uGenExtraMap;
    private DataSource uGenContext;
    private MaterialMeta materialMeta;

    public InteractWebView(Context context) {
        super(context);
    }

    public void initWebClient() {
        setWebViewClient(new WebViewClient());
    }

    public void initWebView() {
        setJavaScriptEnabled(true);
        setDomStorageEnabled(true);
    }

    public void setUGenExtraMap(Map<String, Object> extraMap) {
        this.uGenExtraMap = extraMap;
    }

    public void setUGenContext(DataSource context) {
        this.uGenContext = context;
    }

    public void setMaterialMeta(MaterialMeta meta) {
        this.materialMeta = meta;
    }
}
