// stand-in for the ad SDK's Z: only the members its callers use
package com.kwad.components.ad.reward.l.a;

public class Z {
    public void a(org.json.JSONObject a0, String a1, Object a2) {
    }
    public void a(org.json.JSONObject a0, String a1, com.kwad.components.ad.reward.l.a.b a2) {
    }
    public void a(org.json.JSONObject a0, String a1, com.kwad.components.ad.reward.l.a_2 a2) {
    }
}
