// stand-in for the ad SDK's e: only the members its callers use
package com.kwad.sdk.core.config;

public class e {
}
