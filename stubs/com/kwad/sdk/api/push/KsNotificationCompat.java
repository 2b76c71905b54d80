// stand-in for the ad SDK's KsNotificationCompat: only the members its callers use
package com.kwad.sdk.api.push;

public class KsNotificationCompat {
    public static class Builder {
        public Builder(android.content.Context a0, String a1) {
        }
        public Builder() {}
        public Object build() {
            return null;
        }
        public com.kwad.sdk.api.push.KsNotificationCompat.Builder setAutoCancel(boolean a0) {
            return this;
        }
        public com.kwad.sdk.api.push.KsNotificationCompat.Builder setContent(android.widget.RemoteViews a0) {
            return this;
        }
        public com.kwad.sdk.api.push.KsNotificationCompat.Builder setContentIntent(android.app.PendingIntent a0) {
            return this;
        }
        public com.kwad.sdk.api.push.KsNotificationCompat.Builder setCustomBigContentView(android.widget.RemoteViews a0) {
            return this;
        }
        public com.kwad.sdk.api.push.KsNotificationCompat.Builder setCustomContentView(android.widget.RemoteViews a0) {
            return this;
        }
        public com.kwad.sdk.api.push.KsNotificationCompat.Builder setDecoratedCustomStyle() {
            return this;
        }
        public com.kwad.sdk.api.push.KsNotificationCompat.Builder setDeleteIntent(Object a0) {
            return this;
        }
        public com.kwad.sdk.api.push.KsNotificationCompat.Builder setOngoing(boolean a0) {
            return this;
        }
        public com.kwad.sdk.api.push.KsNotificationCompat.Builder setOnlyAlertOnce(boolean a0) {
            return this;
        }
        public com.kwad.sdk.api.push.KsNotificationCompat.Builder setPriority(int a0) {
            return this;
        }
        public com.kwad.sdk.api.push.KsNotificationCompat.Builder setSmallIcon(Object a0) {
            return this;
        }
        public com.kwad.sdk.api.push.KsNotificationCompat.Builder setWhen(long a0) {
            return this;
        }
    }
    public static class SetDecoratedCustomStyle {
    }
}
