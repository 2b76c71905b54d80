/*
 * Renders a UGeno page template into a container and turns node events into click or dialog
 * actions. render looks the template up by key and version in TemplateCache, fetching it through
 * TemplateFetcher on a miss, and passes it to renderWithData. That method registers the template
 * data map as a data source, then on the main handler builds the tree, refreshes it with the ad's
 * JSON, adds its view to the container and reports through the RenderCallback. onTouch records
 * touch positions and times into clickInfo, which handleAction hands to the ClickHandler.
 * setCallback and setTemplateData take effect only when called before render.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.page;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.widget.FrameLayout;

import com.OOoO.ooO.oo.oO;
import com.bytedance.adsdk.ugeno.action.ActionConfig;
import com.bytedance.adsdk.ugeno.animation.DataSource;
import com.bytedance.adsdk.ugeno.animation.ExpressionListener;
import com.bytedance.adsdk.ugeno.animation.NodeData;
import com.bytedance.adsdk.ugeno.animation.RenderStyle;
import com.bytedance.adsdk.ugeno.animation.ViewTreeBuilder;
import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.sdk.openadsdk.core.AdCoreConfig;
import com.bytedance.sdk.openadsdk.core.click.ClickHandler;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ClickInfo;
import com.bytedance.sdk.openadsdk.core.device2.DeviceReporter;
import com.bytedance.sdk.openadsdk.core.device2.DialogHelper;
import com.bytedance.sdk.openadsdk.core.template.TemplateFetcher;
import com.bytedance.sdk.openadsdk.core.ugeno.TemplateCache;
import com.bytedance.sdk.openadsdk.core.ugeno.callback.RenderCallback;
import com.bytedance.sdk.openadsdk.core.ugeno.model.TemplateInfo;
import com.bytedance.sdk.openadsdk.core.ugeno.webview.PageWebView;

import java.util.HashMap;
import java.util.Map;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

public class UgenoPageRenderer implements RenderStyle, ExpressionListener {

    private ViewGroup container;
    private ViewComponent node;
    private RenderCallback callback;
    private AdModel adInfo;
    private Context context;
    private ClickInfo clickInfo;
    private TemplateInfo renderInfo;
    private JSONObject renderData;

    public UgenoPageRenderer(Context context, ViewGroup container, TemplateInfo renderInfo, AdModel adInfo) {
        this.context = context;
        this.container = container;
        this.renderInfo = renderInfo;
        this.adInfo = adInfo;
    }

    /**
     * Passes renderData, which stays null until renderWithData has run; setDownloadListener
     * depends on it the same way.
     */
    public void prepareWebView() {
        PageWebView.prepare(renderData);
    }

    public void setCallback(RenderCallback callback) {
        this.callback = callback;
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        PageWebView.setDownloadListener(renderData, downloadListener);
    }

    public void render() {
        // Every failure path reports code -1; a missing renderInfo fails at once without touching
        // the cache.
        if (renderInfo == null) {
            if (callback != null) {
                callback.onFailure(-1);
            }
            return;
        }
        String key = renderInfo.getKey();
        String version = renderInfo.getVersion();
        JSONObject def = TemplateCache.getInstance().getTemplate(key, version);
        if (def == null) {
            // On a cache miss the fetch may complete later, and a fetched template goes through
            // renderWithData just like a cached one.
            TemplateFetcher.fetch(renderInfo, new TemplateFetcher.Callback() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    renderWithData(jsonObject);
                }

                @Override
                public void onFailure() {
                    if (callback != null) {
                        callback.onFailure(-1);
                    }
                }
            });
        } else {
            renderWithData(def);
        }
    }

    public void renderWithData(final JSONObject data) {
        final ViewTreeBuilder builder = new ViewTreeBuilder(this.context);
        // The ad JSON is kept in renderData for the web view helpers and is also the data that
        // refreshes the tree below.
        final JSONObject pageData = renderData = adInfo.toJson();

        DataSource source1 = new DataSource();
        source1.setContext(this.context);
        HashMap<String, Object> map = new HashMap<>();
        // templateData is read now, so a later setTemplateData does not change this render; it is
        // null if never set.
        final Map<String, Object> tpl =  templateData;
        map.put(oO.oO0Ooo(new byte[]{}, 86), tpl);
        source1.setData(map);
        builder.setSource(oO.oO0Ooo(new byte[]{}, 50), source1);
        builder.setRenderer(this);
        // Building and attaching run on the main handler because the tree's view is added to the
        // container; renderWithData returns before the callback fires.
        AdCoreConfig.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                node = builder.renderFromData(data);
                if (node != null) {
                    // render the data!
                    builder.refresh(pageData);

                    // The view is sized by the node's own layout width and height.
                    container.addView(node.getView(), new FrameLayout.LayoutParams(node.getLayoutWidth(), node.getLayoutHeight()));
                    if (callback != null) {
                        callback.onSuccess(node.getView());
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(-1);
                    }
                }
            }
        });
    }

    private void handleAction(NodeData node, JSONObject par) {
        // Returns on null params or an empty action; one known action forwards a click with the
        // current clickInfo to the listener, another shows a dialog for the ad, and any other
        // value is ignored.
        if (par == null) return;
        String action = par.optString(oO.oO0Ooo(new byte[]{}, 183));
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if (action.equals(oO0Ooo.oO0Ooo(new byte[]{}, 118))) {
            if (listener != null) {
                listener.onClick(node.getStyle().getView(), clickInfo);
            }
        } else if (action.equals(oO.oO0Ooo(new byte[]{}, 120))) {
            DialogHelper.show(context, adInfo);
        }
    }

    private Map<String, Object> templateData;

    private ClickHandler listener;

    public void setListener(ClickHandler listener) {
        this.listener = listener;
    }

    public void setTemplateData(Map<String, Object> templateData) {
        this.templateData = templateData;
    }

    @Override
    public void onEvent(NodeData node, ExpressionListener.EventSource source, ExpressionListener.EventContext eventContext) {
        if (node == null) {
            return;
        }
        // Only events from nodes whose index is 1 trigger an action, using that node's own data as
        // parameters.
        if (node.getIndex() == 1) {
            handleAction(node, node.getData());
        }
    }

    @Override
    public void onTouch(ViewComponent node, MotionEvent event) {
        // Device id, tool type and source are refreshed on every event, not only on down.
        clickInfo.setDeviceId(event.getDeviceId());
        clickInfo.setToolType(event.getToolType(0));
        clickInfo.setSource(event.getSource());

        // getActionMasked strips the pointer index, so secondary-pointer down and up events fall
        // to default and change nothing.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                clickInfo.setTouchDownX((int) event.getRawX());
                clickInfo.setTouchDownY((int) event.getRawY());
                clickInfo.setDownX(event.getRawX());
                clickInfo.setDownY(event.getRawY());

                // Down and up times use wall-clock milliseconds, not the event's own timestamps.
                clickInfo.setDownTime(System.currentTimeMillis());
                clickInfo.setToolType(event.getToolType(0));
                clickInfo.setDeviceId(event.getDeviceId());
                clickInfo.setSource(event.getSource());
                clickInfo.setPressed(true);
                DeviceReporter.reportTouch(event);

                break;
            case MotionEvent.ACTION_MOVE:
                // Both move and up update the last position, so after a tap it holds the release
                // point.
                clickInfo.setLastX(event.getRawX());
                clickInfo.setLastY(event.getRawY());
                break;
            case MotionEvent.ACTION_UP:
                clickInfo.setLastX(event.getRawX());
                clickInfo.setLastY(event.getRawY());

                clickInfo.setUpTime(System.currentTimeMillis());
                break;
            default:
                break;
        }
    }

    @Override
    public void onAction(ViewComponent viewComponent, String actionType, ActionConfig.ActionConfigItem config) {

    }
}
