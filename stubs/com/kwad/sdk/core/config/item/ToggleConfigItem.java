// stand-in for the ad SDK's ToggleConfigItem: only the members its callers use
package com.kwad.sdk.core.config.item;

public class ToggleConfigItem {
}
