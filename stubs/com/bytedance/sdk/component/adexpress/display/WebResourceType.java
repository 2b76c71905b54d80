// Stand-in for the ad SDK express view's web resource kind (com.bytedance.sdk.component.adexpress.display.WebResourceType).
package com.bytedance.sdk.component.adexpress.display;

public final class WebResourceType {
    public enum Kind {
        HTML("text/html"), CSS("text/css"), JS("application/javascript"), IMAGE("image/*"), UNKNOWN("");

        private final String type;

        Kind(String type) {
            this.type = type;
        }

        /** The kind's MIME type. */
        public String getType() {
            return type;
        }
    }

    private WebResourceType() {
    }
}
