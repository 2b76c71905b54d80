// Stand-in for the ad SDK express view's resource kind (com.bytedance.sdk.component.adexpress.display.ResourceType):
// a web resource's kind and MIME type from its path's ending; anything else is a network resource.
package com.bytedance.sdk.component.adexpress.display;

public final class ResourceType {
    public enum Kind {
        HTML("text/html"), CSS("text/css"), JS("application/javascript"), IMAGE("image/*"), NETWORK("text/html");

        private final String type;

        Kind(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    private ResourceType() {
    }

    public static Kind fromPath(String path) {
        if (path == null) {
            return Kind.NETWORK;
        }
        String p = path;
        int q = p.indexOf('?');
        if (q >= 0) {
            p = p.substring(0, q);
        }
        p = p.toLowerCase(java.util.Locale.ROOT);
        if (p.endsWith(".html") || p.endsWith(".htm")) {
            return Kind.HTML;
        }
        if (p.endsWith(".css")) {
            return Kind.CSS;
        }
        if (p.endsWith(".js")) {
            return Kind.JS;
        }
        if (p.endsWith(".png") || p.endsWith(".jpg") || p.endsWith(".jpeg") || p.endsWith(".gif") || p.endsWith(".webp")) {
            return Kind.IMAGE;
        }
        return Kind.NETWORK;
    }
}
