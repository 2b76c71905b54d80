// stand-in for the ad SDK's Components: only the members its callers use
package com.kwad.sdk.components;

public class Components {
}
