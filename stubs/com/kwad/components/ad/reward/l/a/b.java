// stand-in for the ad SDK's b: only the members its callers use
package com.kwad.components.ad.reward.l.a;

public class b extends com.kwad.components.ad.reward.task.c {
    public void jR() {
    }
    public void parseJson(org.json.JSONObject a0) {
    }
}
