// stand-in for the ad SDK's a_2: only the members its callers use
package com.kwad.components.ad.reward.l.a;

public class a_2 extends com.kwad.components.ad.reward.task.c {
    public void jR() {
    }
    public void parseJson(org.json.JSONObject a0) {
    }
}
