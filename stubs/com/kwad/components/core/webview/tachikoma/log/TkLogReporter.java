// stand-in for the ad SDK's TkLogReporter: only the members its callers use
package com.kwad.components.core.webview.tachikoma.log;

public class TkLogReporter {
    public static Object getInstance() {
        return null;
    }
}
