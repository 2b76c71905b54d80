// stand-in for the ad SDK's click callback of a view bound by ViewClickBinder: a click on the view itself, or on an area that counts only where the ad allows it
package com.kwad.sdk.widget;

public interface AppDownloadCallback {
    default void onAdClick(android.view.View view) {
    }
    default void onAdClickIfEnabled(android.view.View view) {
    }
}
