// stand-in for the ad SDK's ProgressNotificationBuilder: only the members its callers use
package com.kwad.sdk.core.download.notification;

public class ProgressNotificationBuilder {
    public android.widget.RemoteViews build() {
        return null;
    }
    public static com.kwad.sdk.core.download.notification.ProgressNotificationBuilder create(android.content.Context a0, Object a1, Object a2) {
        return null;
    }
    public com.kwad.sdk.core.download.notification.ProgressNotificationBuilder setControlBtnPaused(boolean a0) {
        return this;
    }
    public com.kwad.sdk.core.download.notification.ProgressNotificationBuilder setIcon(android.graphics.Bitmap a0) {
        return this;
    }
    public com.kwad.sdk.core.download.notification.ProgressNotificationBuilder setName(String a0) {
        return this;
    }
    public com.kwad.sdk.core.download.notification.ProgressNotificationBuilder setPercentNum(String a0) {
        return this;
    }
    public void setProgress(int a0, int a1, boolean a2) {
    }
    public com.kwad.sdk.core.download.notification.ProgressNotificationBuilder setSize(String a0) {
        return this;
    }
    public com.kwad.sdk.core.download.notification.ProgressNotificationBuilder setStatus(String a0) {
        return this;
    }
}
