// stand-in for the ad SDK's SwitchConfigItem: only the members its callers use
package com.kwad.sdk.core.config.item;

public class SwitchConfigItem {
}
