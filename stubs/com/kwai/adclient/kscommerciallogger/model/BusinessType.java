// stand-in for the ad SDK's BusinessType: only the members its callers use
package com.kwai.adclient.kscommerciallogger.model;

public class BusinessType {
}
