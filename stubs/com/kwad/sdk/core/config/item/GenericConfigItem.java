// stand-in for the ad SDK's GenericConfigItem: only the members its callers use
package com.kwad.sdk.core.config.item;

public class GenericConfigItem<T> {
}
