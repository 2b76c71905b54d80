// stand-in for the ad SDK's EventType: only the members its callers use
package com.kwai.adclient.kscommerciallogger.model;

public class EventType {
}
