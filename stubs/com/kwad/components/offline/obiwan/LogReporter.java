// stand-in for the ad SDK's LogReporter: only the members its callers use
package com.kwad.components.offline.obiwan;

public class LogReporter {
    public LogReporter(Object a0) {
    }
    public LogReporter() {}
}
