// stand-in for the ad SDK's TkLogReporter: only the members its callers use
package com.kwad.components.core.webview.tachikoma.log;

public class TkLogReporter {
    private static com.kwad.components.core.webview.tachikoma.log.TkLogReporter sInstance;
    public static synchronized com.kwad.components.core.webview.tachikoma.log.TkLogReporter getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.components.core.webview.tachikoma.log.TkLogReporter();
        }
        return sInstance;
    }
    public Object reportElementShow(int a0) {
        return null;
    }
}
