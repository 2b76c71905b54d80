// stand-in for the ad SDK's TkLogReporter: only the members its callers use
package com.kwad.components.core.webview.tachikoma.log;

public class TkLogReporter {
    public static com.kwad.components.core.webview.tachikoma.log.TkLogReporter getInstance() {
        return null;
    }
    public Object reportElementShow(int a0) {
        return null;
    }
}
