/*
 * Loads an interaction template for an ad's material and shows the rendered view inside a host
 * container. loadInteract takes the template from cache or from the loader, then posts an
 * InteractRenderTask onto the container. That task and InteractRenderCallback reach the private
 * view, renderer, tracker and type through the static accessors below. onShow and the render
 * callback both call showView, which acts only once a view exists and the visible flag is set, so
 * either order of show and render completion ends with the view shown.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import android.view.View;
import android.view.ViewGroup;

import app.strings.codec.text.bytes.TextDecoder;
import com.bytedance.sdk.openadsdk.api.bridge.event.callback.BridgeEventListener;
import com.bytedance.sdk.openadsdk.core.config.AdConfig5;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.jsbridge.JsBridgeHelper;
import com.bytedance.sdk.openadsdk.core.ugeno.TemplateLoadCallback;
import com.bytedance.sdk.openadsdk.core.ugeno.UgenoUtils;
import com.bytedance.sdk.openadsdk.core.ugeno.express.ExpressRenderer;
import com.strings.decode.util.StringDecoder;

import java.util.HashMap;

import org.json.JSONObject;

public class InteractComponent extends InteractBase {

    private View view;

    private boolean visible = false;

    /**
     * Starts at 2 and is replaced by the material's show type each time loadInteract gets past the
     * null-container check.
     */
    private int interactType = 2;

    private ExpressRenderer expressView;

    /**
     * Built once per component; it reports show state and carries the bridge listener set through
     * setInteractListener.
     */
    private final JsBridgeHelper clickTracker;

    public InteractComponent(AdModel adModel, boolean isEnabled, InteractData context, InteractReporter reporter) {
        super(adModel, context, reporter);
        clickTracker = new JsBridgeHelper(adModel);
        this.enabled = isEnabled;
    }

    @Override
    public int getType() {
        return 1;
    }

    private void showView() {
        if (view != null && visible) {
            view.setVisibility(View.VISIBLE);
        }
    }


    public boolean canShow() {
        return AdConfig5.hasMaterial(adModel);
    }

    /**
     * Drops the view reference and destroys the renderer if one was set; the visible flag is not
     * reset here.
     */
    public void release() {
        this.view = null;
        if (expressView != null) {
            expressView.destroy();
        }
    }

    @Override
    public boolean isSizeAllowed(int width, int height) {
        return AdConfig5.getMaterial(adModel).isSizeAllowed(width, height);
    }

    @Override
    public InteractListener getListener() {
        return listener;
    }

    private final InteractListener listener = new InteractListener() {
        @Override
        public void onVisibilityChanged(boolean visible) {
        }

        @Override
        public void onReady() {
        }

        @Override
        public void onHide() {
            InteractComponent.this.visible = false;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }

        @Override
        public void onShow() {
            InteractComponent.this.visible = true;
            showView();
        }

        @Override
        public void onTrack() {
            // Show state is reported only when AdConfig5 reports a supported version; otherwise
            // the track call does nothing.
            if (!AdConfig5.isSupportedVersion()) {
                return;
            }
            if (clickTracker != null) {
                clickTracker.reportShowState(adModel);
            }
        }
    };


    public void loadInteract(ViewGroup bubbleContainer, View parent, boolean mute) {
        // Without a container there is nowhere to render, so a failure carrying this component's
        // type and the code 100 is reported and nothing is loaded.
        if (bubbleContainer == null) {
            HashMap<String, Object> extra = new HashMap<>();
            extra.put(StringDecoder.decodeString(new byte[]{}, 200), getType());
            extra.put(TextDecoder.decodeString(new byte[]{}, 30), 100);
            reporter.report(false, extra);
            return;
        }

        String md5 = AdConfig5.getMaterial(adModel).getMd5();
        String templateUrl = AdConfig5.getMaterial(adModel).getUrl();
        interactType = AdConfig5.getMaterial(adModel).getShowType();
        JSONObject cached = UgenoUtils.getCachedTemplate(md5, templateUrl);
        // A non-empty cached template renders right away; a missing or empty one goes through the
        // asynchronous loader.
        if (cached != null && cached.length() > 0) {
            postRender(cached, bubbleContainer, parent, mute);
        } else {
            UgenoUtils.loadTemplate(md5, templateUrl, new TemplateLoadCallback() {
                @Override
                public void onResult(String result) {
                    // A result that is not valid JSON, or a throw from postRender, is swallowed,
                    // so nothing renders and nothing is reported.
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        postRender(jsonObject, bubbleContainer, parent, mute);
                    } catch (Throwable ignore) {
                    }
                }
            });
        }
    }

    private void postRender(JSONObject json, ViewGroup container, View parent, boolean mute) {
        // View.post queues the task on the UI thread, so rendering happens there whichever thread
        // delivered the template.
        container.post(new InteractRenderTask(this, parent, json, container, mute));
    }

    // 供渲染回调访问内部状态
    public static ExpressRenderer getExpressView(InteractComponent component) {
        return component.expressView;
    }

    public static JsBridgeHelper getClickTracker(InteractComponent component) {
        return component.clickTracker;
    }

    public static int getInteractType(InteractComponent component) {
        return component.interactType;
    }

    public static View getView(InteractComponent component) {
        return component.view;
    }

    public static View setView(InteractComponent component, View view) {
        component.view = view;
        return view;
    }

    public static ExpressRenderer setExpressView(InteractComponent component, ExpressRenderer expressView) {
        component.expressView = expressView;
        return expressView;
    }

    public static void showInteractView(InteractComponent component) {
        component.showView();
    }

    public static void callPostRender(InteractComponent component, JSONObject json, ViewGroup container, View parent, boolean mute) {
        component.postRender(json, container, parent, mute);
    }

    public static boolean setVisible(InteractComponent component, boolean visible) {
        component.visible = visible;
        return visible;
    }


    public void setInteractListener(BridgeEventListener listener) {
        clickTracker.setBridge(listener);
    }
}
