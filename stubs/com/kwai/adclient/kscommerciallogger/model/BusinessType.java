// stand-in for the ad SDK's BusinessType: only the members its callers use
package com.kwai.adclient.kscommerciallogger.model;

public class BusinessType {
    public static com.kwai.adclient.kscommerciallogger.model.BusinessType AD_INTERSTITIAL = new com.kwai.adclient.kscommerciallogger.model.BusinessType();
    public static com.kwai.adclient.kscommerciallogger.model.BusinessType OTHER = new com.kwai.adclient.kscommerciallogger.model.BusinessType();
}
