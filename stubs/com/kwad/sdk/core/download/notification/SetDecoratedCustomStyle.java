// stand-in for the ad SDK's SetDecoratedCustomStyle: only the members its callers use
package com.kwad.sdk.core.download.notification;

public class SetDecoratedCustomStyle {
    public com.kwad.sdk.core.download.notification.SetDecoratedCustomStyle setCustomBigContentView(android.widget.RemoteViews a0) {
        return this;
    }
}
