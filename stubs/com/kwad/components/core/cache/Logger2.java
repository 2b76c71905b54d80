// stand-in for the ad SDK's Logger2: only the members its callers use
package com.kwad.components.core.cache;

public class Logger2 {
    public void d(String a0, String a1) {
    }
    public void printStackTrace(Throwable a0) {
    }
    public void printStackTraceOnly(Throwable a0) {
    }
    public void w(String a0, String a1) {
    }
}
