// stand-in for the ad SDK's RangeConfigItem: only the members its callers use
package com.kwad.sdk.core.config.item;

public class RangeConfigItem {
}
