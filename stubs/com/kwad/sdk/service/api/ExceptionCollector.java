// stand-in for the ad SDK's ExceptionCollector: only the members its callers use
package com.kwad.sdk.service.api;

public class ExceptionCollector {
    public Object gatherException(Throwable a0) {
        return null;
    }
}
