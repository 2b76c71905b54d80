// stand-in for the ad SDK's AdBaseFrameLayout: only the members its callers use
package com.kwad.sdk.core.view;

public class AdBaseFrameLayout {
}
