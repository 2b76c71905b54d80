// stand-in for the ad SDK's ResContext: only the members its callers use
package com.kwad.sdk.api.core;

public class ResContext {
}
