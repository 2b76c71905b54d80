// stand-in for the ad SDK's KWEGIDDFP: only the members its callers use
package com.yxcorp.kuaishou.addfp;

public class KWEGIDDFP {
    public String doSign(android.content.Context a0, String a1) {
        return null;
    }
    public void handlePolicy(org.json.JSONObject a0) {
    }
    public Object instance() {
        return null;
    }
}
