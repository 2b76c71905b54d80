// stand-in for the ad SDK's LogCategory: only the members its callers use
package com.kwai.adclient.kscommerciallogger.model;

public class LogCategory {
}
