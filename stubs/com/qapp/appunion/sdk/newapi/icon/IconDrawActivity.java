// Stand-in for the ad SDK's draw-ad page: loads the ad's open address in a web view.
package com.qapp.appunion.sdk.newapi.icon;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class IconDrawActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("openUrl");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
