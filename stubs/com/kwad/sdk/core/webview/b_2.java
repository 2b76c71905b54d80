// stand-in for the ad SDK's b_2: only the members its callers use
package com.kwad.sdk.core.webview;

public class b_2 {
}
