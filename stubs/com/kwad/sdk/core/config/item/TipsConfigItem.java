// stand-in for the ad SDK's TipsConfigItem: only the members its callers use
package com.kwad.sdk.core.config.item;

public class TipsConfigItem {
}
