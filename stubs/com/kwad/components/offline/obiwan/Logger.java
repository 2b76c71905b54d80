// stand-in for the ad SDK's Logger: only the members its callers use
package com.kwad.components.offline.obiwan;

public class Logger {
    public void setReporter(Object a0) {
    }
    public void setReporter(com.kwad.components.offline.obiwan.LogReporter a0) {
    }
}
