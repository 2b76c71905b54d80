// Stand-in for the ad SDK's NativeExpressClient: the express ad's web view client, an AdWebViewClient.
package com.bytedance.sdk.openadsdk.core.nativeexpress;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.AdContext;
import com.bytedance.sdk.openadsdk.core.widget.web.AdWebViewClient;

public class NativeExpressClient extends AdWebViewClient {
    public NativeExpressClient(Context context, AdContext adContext, String codeId) {
        super(context, adContext, codeId);
    }
}
