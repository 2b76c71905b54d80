/*
 * Web view component that creates an InteractWebView, collects a URL property, and on render wires
 * up the data source and web client before loading the page. render casts the view to
 * InteractWebView, so it assumes createView has already built it.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.strings.codec.text.bytes.TextDecoder;
import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.sdk.component.widget.meta.MaterialMeta;
import com.strings.decode.util.StringDecoder;

import java.util.Map;

import org.json.JSONObject;

/**
 * h5的View组件，加载传递给它的地址；没有地址时加载默认地址。
 */
public class InteractWebComponent extends ViewComponent {

    private String url;

    private Map<String, Object> extraMap;

    public InteractWebComponent(Context context) {
        super(context);
    }

    @Override
    public void render(){
        super.render();
        // The variables and data source are handed over before initWebView and initWebClient, and
        // the load happens last in initViews, so the view is fully set up before the page starts.
        extraMap = dataSource.getVariables();
        ((InteractWebView) view).setUGenExtraMap(extraMap);
        ((InteractWebView) view).setUGenContext(dataSource);
        ((InteractWebView) view).initWebView();
        ((InteractWebView) view).initWebClient();

        JSONObject rootData = getData();
        if (rootData != null) {
            MaterialMeta materialMeta = new MaterialMeta();
            // A missing field in the root data gives 0.
            materialMeta.setValue(rootData.optInt(StringDecoder.decodeString(new byte[]{}, 198), 0));
            ((InteractWebView) view).setMaterialMeta(materialMeta);
        }
        initViews();
    }

    @Override
    public View createView() {
        return transViews();
    }

    @Override
    public void applyProperty(String key, String value){
        super.applyProperty(key,value);

        // For the URL key, a value that is empty or lacks the expected prefix is replaced by a
        // fixed fallback, so url is never empty once this key arrives.
        if (key.equals(StringDecoder.decodeString(new byte[]{}, 115))) {
            // 地址无效时使用默认地址
            if (TextUtils.isEmpty(value) || !value.startsWith(TextDecoder.decodeString(new byte[]{}, 183))) {
                url = StringDecoder.decodeString(new byte[]{}, 238);
            } else {
                url = value;
            }
        }
    }

    public InteractWebView transViews(){
        view = new InteractWebView(context);
        return (InteractWebView) view;
    }

    /**
     * 加载地址，为空时使用默认地址
     */
    public void initViews() {
        // Reached when the URL property never arrived; this fallback is a different value from the
        // one applyProperty uses.
        if (TextUtils.isEmpty(url)) {
            url = StringDecoder.decodeString(new byte[]{}, 29);
        }
        ((InteractWebView) view).loadUrl(url);
    }
}
