// stand-in for the ad SDK's KsScene (the host's ad request): the ad slot and the number of ads asked for
package com.kwad.sdk.api;

public class KsScene {
    public long posId;
    public int adNum;

    public void setAdNum(Object adNum) {
        if (adNum instanceof Number) {
            this.adNum = ((Number) adNum).intValue();
        }
    }
}
