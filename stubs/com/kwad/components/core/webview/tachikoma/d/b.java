// stand-in for the ad SDK's b: the model of a TK dialog's presenter, with the time it is shown for
package com.kwad.components.core.webview.tachikoma.d;

public class b {
    public long yw;
}
