// Stand-in for the ad SDK's ad page: shows the web page or rendered ad that AdCache holds.
package com.qapp.appunion.sdk.newapi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.ad.api.common.AdCache;

public class VigameApiActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = AdCache.webContainer != null ? AdCache.webContainer : AdCache.cachedView;
        if (view == null) {
            finish();
            return;
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        setContentView(view);
        AdCache.activity = this;
    }
}
