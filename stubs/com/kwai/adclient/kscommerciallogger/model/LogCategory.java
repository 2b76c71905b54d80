// stand-in for the ad SDK's LogCategory: only the members its callers use
package com.kwai.adclient.kscommerciallogger.model;

public class LogCategory {
    public static com.kwai.adclient.kscommerciallogger.model.LogCategory DEFAULT = new com.kwai.adclient.kscommerciallogger.model.LogCategory();
    public static com.kwai.adclient.kscommerciallogger.model.LogCategory GENERAL = new com.kwai.adclient.kscommerciallogger.model.LogCategory();
}
