// Stand-in for the ad SDK express view's web resource kind (com.bytedance.sdk.component.adexpress.display.WebResourceType).
package com.bytedance.sdk.component.adexpress.display;

public final class WebResourceType {
    public enum Kind {
        HTML, CSS, JS, IMAGE, UNKNOWN
    }

    private WebResourceType() {
    }
}
