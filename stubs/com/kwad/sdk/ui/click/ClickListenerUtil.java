// stand-in for the ad SDK's ClickListenerUtil: only the members its callers use
package com.kwad.sdk.ui.click;

public class ClickListenerUtil {
}
