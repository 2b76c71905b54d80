// stand-in for the ad SDK's AeF: only the members its callers use
package com.kwad.components.core.webview.tachikoma.d;

public class AeF {
}
