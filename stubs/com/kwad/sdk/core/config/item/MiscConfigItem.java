// stand-in for the ad SDK's MiscConfigItem: only the members its callers use
package com.kwad.sdk.core.config.item;

public class MiscConfigItem {
}
