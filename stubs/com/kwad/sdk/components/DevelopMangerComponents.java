// stand-in for the ad SDK's DevelopMangerComponents: only the members its callers use
package com.kwad.sdk.components;

public class DevelopMangerComponents {
}
