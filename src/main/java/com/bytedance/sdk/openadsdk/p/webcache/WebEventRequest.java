/*
 * Abstract base for handlers that serve or record web resources for an ad slot. The constructor
 * stores the listener, slot id and page URL, then builds a JSON parameter object. The extra fields
 * in that object depend on whether the concrete instance is a WebResourceCache or a
 * RecordingInterceptor, and app, SDK, network and channel fields are added to both. It calls
 * sendEvent last. Subclasses supply the request lifecycle: checks such as canHandleView and
 * canHandleResource, request preparation, interception, response handling, URL loading, sending
 * and release.
 */
package com.bytedance.sdk.openadsdk.p.webcache;

import android.content.Context;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.stringguard.text.decode.TextDecoder;
import com.bytedance.sdk.component.render.callback.RenderCallback;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.info.DeviceInfo;
import com.bytedance.sdk.openadsdk.web.WebRequestInfo;
import com.bytedance.sdk.openadsdk.web.WebResourceListener;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import stringvault.runtime.strings.codec.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抽象请求类
 */
public abstract class WebEventRequest {
    public WebResourceListener callback;
    public JSONObject params;
    public String pageName;
    public String slotId;
    public AtomicBoolean sentFlag = new AtomicBoolean(false);
    public AtomicBoolean finishedFlag = new AtomicBoolean(false);
    /**
     * Set from the constructor's npkContent argument, not its requestId argument; the requestId
     * argument only reaches params, and only for WebResourceCache instances.
     */
    public String requestId = "";


    public WebEventRequest(
            WebResourceListener callback,
            String slotId,
            String webUrl,
            final JSONObject sourceParams,
            String requestId,
            String npkContent) {
        this.callback = callback;
        this.slotId = slotId;
        this.requestId = npkContent;
        this.pageName = webUrl;

        // putOpt skips any pair whose key or value is null, so a null slotId, app name or channel
        // is simply left out of params.
        params = new JSONObject();
        try {
            // instanceof picks the subclass-specific fields; an instance of any other subclass
            // gets only the common fields below.
            if (this instanceof WebResourceCache) {
                params.putOpt(StringDecoder.decode(new byte[]{}, 97), requestId);
                params.putOpt(StringDecoder.decode(new byte[]{}, 24), StringDecoder.decode(new byte[]{}, 180));
                // Seconds since the epoch by integer division, e.g. 1234567 ms becomes 1234 s.
                params.putOpt(StringDecoder.decode(new byte[]{}, 226), System.currentTimeMillis() / 1000);
            } else if (this instanceof RecordingInterceptor) {
                params.putOpt(StringDecoder.decode(new byte[]{}, 245), System.currentTimeMillis() / 1000);
                // optString returns an empty string rather than null when sourceParams lacks the
                // key, so these pairs are always written; sourceParams must be non-null on this
                // branch, because a NullPointerException is not caught by the JSONException
                // handler.
                params.putOpt(TextDecoder.decode(new byte[]{}, 56),
                        sourceParams.optString(TextDecoder.decode(new byte[]{}, 85)));
                params.putOpt(StringDecoder.decode(new byte[]{}, 165),
                        sourceParams.optString(TextDecoder.decode(new byte[]{}, 66)));
            }
            params.putOpt(TextDecoder.decode(new byte[]{}, 99), slotId);
            params.putOpt(StringDecoder.decode(new byte[]{}, 47),
                    NetworkUtils.getNetworkType(SdkContext.getContext()));
            params.putOpt(TextDecoder.decode(new byte[]{}, 151), AdSdkManager.getInstance().getAppId());
            params.putOpt(TextDecoder.decode(new byte[]{}, 51),
                    AdSdkManager.getInstance().getAppName());
            params.putOpt(TextDecoder.decode(new byte[]{}, 99), DeviceInfo.getSdkVersion());
            params.putOpt(StringDecoder.decode(new byte[]{}, 113), SdkConfig.VERSION_NAME);
            params.putOpt(StringDecoder.decode(new byte[]{}, 11), TextDecoder.decode(new byte[]{}, 207));
            params.putOpt(TextDecoder.decode(new byte[]{}, 159), StringDecoder.decode(new byte[]{}, 244));
            params.putOpt(StringDecoder.decode(new byte[]{}, 23), SdkInfo.getChannel());
            params.putOpt(StringDecoder.decode(new byte[]{}, 219), npkContent);

        } catch (JSONException e) {
            Logger2.logThrowable(e);
        }
        // Called from the constructor, so a subclass override runs before that subclass's own
        // field initializers and constructor body; it can only rely on the fields assigned above.
        sendEvent(slotId, webUrl);
    }

    public abstract void sendEvent(String slotId, String webUrl);

    /**
     * Public entry point; it only delegates to run2.
     */
    public void execute() {
        run2();
    }

    public abstract void run2();

    public abstract boolean canHandleView(WebView view);

    public abstract void prepareRequest(Context context, String slotId, WebRequestInfo request, WebResourceResponse templateUrl, RenderCallback npkTemplateManager, Map<String, Object> statsParams);

    public abstract void handleResponse(final WebRequestInfo request, WebResourceResponse webReq, RenderCallback npkTemplateManager, Callback2 callback);

    public abstract void interceptRequest(Context context, String slotId, WebRequestInfo request0, WebResourceResponse templateUrl, RenderCallback npkTemplateManager, Map<String, Object> statsParams);

    public abstract boolean canHandleResource(RenderCallback npkTemplateManager);

    public interface Callback2 {
        void onResult(boolean hasResponse, Map<String, Object> statsParams);
    }

    public abstract void release();

    public abstract void loadUrl(String webUrl);

    public abstract void sendRequest(final JSONObject response, String method, RenderCallback npkTemplateManager, String webUrl, String prof, final Map<String, String> cb, final Map<String, Object> statsParams);
}
