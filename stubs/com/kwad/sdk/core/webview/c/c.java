// stand-in for the ad SDK's c: only the members its callers use
package com.kwad.sdk.core.webview.c;

public class c {
}
