// stand-in for the ad SDK's NotificationBuilder: only the members its callers use
package com.kwad.sdk.core.download.notification;

public class NotificationBuilder {
    public android.widget.RemoteViews build() {
        return null;
    }
    public static com.kwad.sdk.core.download.notification.NotificationBuilder create(android.content.Context a0) {
        return null;
    }
    public com.kwad.sdk.core.download.notification.NotificationBuilder setIcon(android.graphics.Bitmap a0) {
        return this;
    }
    public com.kwad.sdk.core.download.notification.NotificationBuilder setInstallText(String a0) {
        return this;
    }
    public com.kwad.sdk.core.download.notification.NotificationBuilder setName(String a0) {
        return this;
    }
    public com.kwad.sdk.core.download.notification.NotificationBuilder setSize(String a0) {
        return this;
    }
    public com.kwad.sdk.core.download.notification.NotificationBuilder setStatus(String a0) {
        return this;
    }
}
