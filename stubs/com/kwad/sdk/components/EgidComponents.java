// stand-in for the ad SDK's EgidComponents: only the members its callers use
package com.kwad.sdk.components;

public interface EgidComponents {
}
