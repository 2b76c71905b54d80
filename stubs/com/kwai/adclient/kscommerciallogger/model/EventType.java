// stand-in for the ad SDK's EventType: only the members its callers use
package com.kwai.adclient.kscommerciallogger.model;

public class EventType {
    public static com.kwai.adclient.kscommerciallogger.model.EventType DEFAULT = new com.kwai.adclient.kscommerciallogger.model.EventType();
}
