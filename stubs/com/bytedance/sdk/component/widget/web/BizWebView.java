// Stand-in for the ad SDK's business web view (com.bytedance.sdk.component.widget.web.BizWebView): the web view holder that SSWebView extends.
package com.bytedance.sdk.component.widget.web;

import android.content.Context;

import com.bytedance.sdk.component.webview.ResourceSource;

public class BizWebView extends ResourceSource {
    public BizWebView(Context context) {
        super(context);
    }
}
