// stand-in for the ad SDK's Callback: only the members its callers use
package com.kwad.sdk.func;

public class Callback {
}
