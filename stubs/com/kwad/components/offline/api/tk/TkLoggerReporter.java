// stand-in for the ad SDK's TkLoggerReporter: the template engine's reports go to the ad network, so none is sent here
package com.kwad.components.offline.api.tk;

public class TkLoggerReporter {
    private static final TkLoggerReporter INSTANCE = new TkLoggerReporter();
    public static TkLoggerReporter get() {
        return INSTANCE;
    }
    public void reportTKSODownload(String event, Object message) {
    }
    public void reportTKSOLoad(String event, Object message) {
    }
}
