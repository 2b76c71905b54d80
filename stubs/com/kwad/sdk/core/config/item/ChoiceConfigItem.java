// stand-in for the ad SDK's ChoiceConfigItem: only the members its callers use
package com.kwad.sdk.core.config.item;

public class ChoiceConfigItem {
    public ChoiceConfigItem(String a0) {
    }
    public ChoiceConfigItem() {}
}
