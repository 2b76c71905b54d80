// stand-in for the ad SDK's PathConfigItem: only the members its callers use
package com.kwad.sdk.core.config.item;

public class PathConfigItem {
    public PathConfigItem(String a0, String a1) {
    }
    public PathConfigItem() {}
}
