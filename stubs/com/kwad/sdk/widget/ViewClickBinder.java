// stand-in for the ad SDK's ViewClickBinder: hands the clicks on a view to its callback
package com.kwad.sdk.widget;

import android.content.Context;
import android.view.View;

public class ViewClickBinder {
    public ViewClickBinder(View view, final AppDownloadCallback callback) {
        if (view != null && callback != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onAdClick(v);
                }
            });
        }
    }
    public ViewClickBinder(Context context, View view, AppDownloadCallback callback) {
        this(view, callback);
    }
}
