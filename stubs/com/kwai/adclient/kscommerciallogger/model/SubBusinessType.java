// stand-in for the ad SDK's SubBusinessType: only the members its callers use
package com.kwai.adclient.kscommerciallogger.model;

public class SubBusinessType {
    public static com.kwai.adclient.kscommerciallogger.model.SubBusinessType OTHER = new com.kwai.adclient.kscommerciallogger.model.SubBusinessType();
}
