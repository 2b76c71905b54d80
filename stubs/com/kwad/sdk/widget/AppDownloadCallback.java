// stand-in for the ad SDK's AppDownloadCallback: only the members its callers use
package com.kwad.sdk.widget;

public interface AppDownloadCallback {
}
