// stand-in for the ad SDK's a_2: only the members its callers use
package com.kwad.components.ad.reward.l;

public class a_2 extends com.kwad.components.ad.reward.task.c {
    public com.kwad.components.ad.reward.l.E e;
    public Object yH;
    public Object yI;
    public com.kwad.components.ad.reward.l.Z z;
    public java.util.List<com.kwad.components.ad.reward.task.c> jP() {
        return null;
    }
    public int jQ() {
        return 0;
    }
    public void jR() {
    }
    public void jS() {
    }
    public void parseJson(org.json.JSONObject a0) {
    }
    public org.json.JSONObject toJson() {
        return null;
    }
}
