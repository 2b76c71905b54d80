/*
 * Shows an ad's H5 page in the root view's web view and wires a JavaScript bridge to it. On bind
 * it reads the ad template from the caller context, enables the web view client with that
 * template, builds the bridge context, registers handlers on a fresh bridge, then loads the ad's
 * H5 URL and tells the web view its activity was created. The bridge context must exist before the
 * bridge is built, because every handler except the call handler receives it. On destroy the
 * bridge is destroyed, the web view is told its activity is gone, and the view reference is
 * dropped.
 */
package com.kwad.components.core.page.landing;

import android.annotation.SuppressLint;

import com.kwad.components.core.page.recycle.RecyclePageData;
import com.kwad.components.core.webview.JsBridge;
import com.kwad.components.core.webview.jshandler.AdDataHandler;
import com.kwad.components.core.webview.jshandler.ClickActionHandler;
import com.kwad.components.core.webview.jshandler.ConvertActionHandler;
import com.kwad.components.core.webview.jshandler.JsCallHandler;
import com.kwad.components.core.webview.jshandler.PageStatusHandler;
import com.kwad.components.core.webview.jshandler.WebViewStateHandler;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.adinfo.AdInfoUtils;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.JsBridgeContext;
import com.kwad.sdk.core.webview.KsAdWebView;
import com.kwad.sdk.core.webview.client.AdWebViewClient;
import com.kwad.sdk.mvp.Presenter;

import stringguard.runtime.internal.codec.text.StringDecoder;

public final class WebViewPresenter extends Presenter {

    private AdTemplate mAdTemplate;
    private KsAdWebView mAdWebView;
    private JsBridge mJsBridge;
    private JsBridgeContext mJsContext;
    /**
     * Callback handed to the call handler; every result it reports is ignored.
     */
    private JsCallHandler.Callback mJsListener = new JsCallHandler.Callback() {
        @Override
        public final void onResult(JsCallHandler.CallResult jsCallResult) {
            // no-op
        }
    };

    /**
     * Four handlers go in through registerHandler and two through registerSecondaryHandler; all
     * but the call handler share mJsContext, so initJsContext must run first or they would receive
     * null.
     */
    private void registerJsHandlers(JsBridge jsBridge) {
        jsBridge.registerHandler(new AdDataHandler(mJsContext));
        jsBridge.registerHandler(new WebViewStateHandler(mJsContext));
        // The call handler gets the same H5 URL that onBind loads, taken from the template's ad
        // info.
        jsBridge.registerHandler(new JsCallHandler(mJsListener, AdInfoUtils.getH5Url(AdTemplateHelper.getAdInfo(mAdTemplate))));
        jsBridge.registerHandler(new PageStatusHandler(mJsContext));

        jsBridge.registerSecondaryHandler(new ClickActionHandler(mJsContext));
        jsBridge.registerSecondaryHandler(new ConvertActionHandler(mJsContext));
    }

    private void initJsContext() {
        mJsContext = new JsBridgeContext();
        mJsContext.setAdTemplate(mAdTemplate);
        mJsContext.mScreenOrientation = 0;
        mJsContext.mWebView = mAdWebView;
    }

    /**
     * Releasing first means a repeat call destroys the previous bridge instead of leaving it
     * attached alongside the new one.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "JavascriptInterface"})
    private void setupWebView() {
        releaseJsBridge();
        mJsBridge = new JsBridge(mAdWebView);
        registerJsHandlers(mJsBridge);
        // Exposes the bridge object to the page's scripts so they can reach the registered
        // handlers.
        mAdWebView.addJavascriptInterface(mJsBridge, StringDecoder.decodeString(new byte[]{}, 113));
    }

    /**
     * Nulling the field after destroy makes a second call, such as onDestroy after an earlier
     * release, do nothing.
     */
    private void releaseJsBridge() {
        if (mJsBridge != null) {
            mJsBridge.destroy();
            mJsBridge = null;
        }
    }

    @Override
    public final void onBind() {
        super.onBind();
        RecyclePageData pageData = getCallerContext();
        mAdTemplate = pageData.adTemplate;
        mAdWebView = (KsAdWebView) getRootView().findViewById(R.id.ksad_video_webView);

        // The client config is enabled and given the template before any URL is loaded.
        final AdWebViewClient.ClientConfig clientConfig =
                mAdWebView.getClientConfig().setEnabled(true).setAdTemplate(mAdTemplate);
        mAdWebView.setClientConfig(clientConfig);

        initJsContext();
        setupWebView();

        mAdWebView.loadUrl(AdInfoUtils.getH5Url(AdTemplateHelper.getAdInfo(mAdTemplate)));
        mAdWebView.onActivityCreate();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        releaseJsBridge();
        // Guards onDestroy running without a prior bind; clearing the field afterwards makes a
        // repeat destroy skip this block.
        if (mAdWebView != null) {
            mAdWebView.onActivityDestroy();
            mAdWebView = null;
        }
    }
}
