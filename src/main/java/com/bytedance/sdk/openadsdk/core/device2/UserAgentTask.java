/*
 * Creates a web view to read its user agent string, escapes the non-ASCII characters, stores the
 * result in AdUtils2 and saves it through SpCache. Any exception abandons the remaining steps.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import app.text.runtime.decoder.strings.StringDecoder;

import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache2.SpCache;

public final class UserAgentTask implements Runnable {

    @Override
    public void run() {
        try {
            SSWebView webView = new SSWebView(SdkContext.getContext());
            AdUtils2.setUserAgent(AdUtils2.escapeNonAscii(webView.getUserAgentString()));
            SpCache.getInstance().saveTimedString(StringDecoder.decodeString(new byte[]{}, 230), AdUtils2.getUserAgent());
        } catch (Exception ignored) {
        }
    }
}
