// stand-in for the ad SDK's LayoutInflateUtils: only the members its callers use
package com.kwad.sdk.context;

public class LayoutInflateUtils {
}
