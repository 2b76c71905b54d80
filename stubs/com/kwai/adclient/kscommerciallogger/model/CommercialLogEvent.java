// stand-in for the ad SDK's CommercialLogEvent: only the members its callers use
package com.kwai.adclient.kscommerciallogger.model;

public class CommercialLogEvent {
    public Object getId() {
        return null;
    }
    public static class Builder {
        public static Object primaryBuilder() {
            return null;
        }
        public static Object secondaryBuilder() {
            return null;
        }
    }
}
