// Stand-in for the ad SDK's lottie-copy font entry (SDK internal).
package com.bytedance.adsdk.lottie.model;

public class Font {
    public final String family;
    public final String name;
    public final String style;

    public Font(String family, String name, String style) {
        this.family = family;
        this.name = name;
        this.style = style;
    }

    public String getName() {
        return name;
    }
}
