// stand-in for the ad SDK's ComponentsRegistry: only the members its callers use
package com.kwad.sdk.components;

public class ComponentsRegistry {
}
