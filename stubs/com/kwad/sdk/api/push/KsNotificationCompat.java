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
        public void setContent(android.widget.RemoteViews a0) {
        }
        public com.kwad.sdk.api.push.KsNotificationCompat.SetDecoratedCustomStyle setDecoratedCustomStyle() {
            return null;
        }
        public void setDeleteIntent(Object a0) {
        }
        public Object setWhen(long a0) {
            return null;
        }
    }
    public static class SetDecoratedCustomStyle {
    }
}
