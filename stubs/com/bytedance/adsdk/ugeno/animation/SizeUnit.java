// Stand-in for the ugeno template engine's animated properties (SDK internal): each names the property an animator drives.
package com.bytedance.adsdk.ugeno.animation;

public enum SizeUnit {
    TRANSLATE("translation"),
    SCALE("scale"),
    RUB_IN("rubIn"),
    RIPPLE("ripple"),
    STRETCH("stretch"),
    SHINE("shine");

    private final String propertyKey;

    SizeUnit(String propertyKey) {
        this.propertyKey = propertyKey;
    }

    public String getPropertyKey() {
        return propertyKey;
    }
}
