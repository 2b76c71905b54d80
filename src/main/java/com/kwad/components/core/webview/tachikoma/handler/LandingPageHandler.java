/*
 * Opens an ad's landing page when the page asks. The request may embed an ad template as a JSON
 * string. If that parses to a template with at least one ad info entry it is launched, otherwise
 * the template given at construction is. The launch goes through AdLauncher with the host
 * container's Context, forced jump, auto open and no confirmation.
 */
package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;

import com.guard.text.util.StringDecoder;
import com.kwad.components.core.ad.launch.AdLauncher;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.WebViewHost;
import com.kwad.sdk.core.webview.responses.JsCallback;
import com.kwad.sdk.core.webview.responses.JsHandler;

import app.protect.strings.codec.impl.TextDecoder;

import org.json.JSONObject;

public final class LandingPageHandler implements JsHandler {
    public final WebViewHost pageHost;
    private AdTemplate mAdTemplate;

    public LandingPageHandler(@NonNull WebViewHost webViewHost, @NonNull AdTemplate adTemplate) {
        this.pageHost = webViewHost;
        this.mAdTemplate = adTemplate;
    }

    private void launchLandingPage(AdTemplate adTemplate) {
        // Sets the flag on the passed object itself, so the constructor template stays flagged
        // after it has been launched once.
        adTemplate.mIsForceJumpLandingPage = true;
        AdLauncher.launch(new AdLauncher.Builder(this.pageHost.container.getContext()).setAdTemplate(adTemplate).setSourceType(1).setForceJump(true).setAutoOpen(true).setShowConfirm(false));
    }

    @Override // com.kwad.sdk.core.webview.responses.JsHandler
    @NonNull
    public final String getKey() {
        return TextDecoder.decodeString(new byte[]{}, 137);
    }

    @Override // com.kwad.sdk.core.webview.responses.JsHandler
    public final void handle(String data, @NonNull JsCallback jsCallback) {
        try {
            JSONObject jSONObject = new JSONObject(data);
            AdTemplate adTemplate = new AdTemplate();
            // The embedded value is itself a JSON string, so it is parsed a second time, into the
            // new template.
            if (jSONObject.has(StringDecoder.decodeString(new byte[]{}, 127))) {
                adTemplate.parseJson(new JSONObject(jSONObject.getString(TextDecoder.decodeString(new byte[]{}, 197))));
            }
            // Fall back to the handler's own template when the request carries no ad
            if (adTemplate.adInfoList.size() != 0) {
                launchLandingPage(adTemplate);
            } else {
                launchLandingPage(this.mAdTemplate);
            }
            // Success is reported only after the launch call returns; a parse or launch exception
            // skips the callback and is only logged.
            jsCallback.onSuccess(null);
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        }
    }

    @Override // com.kwad.sdk.core.webview.responses.JsHandler
    public final void onDestroy() {
    }
}
