// stand-in for the ad SDK's KWEGIDDFP: only the members its callers use
package com.yxcorp.kuaishou.addfp;

public class KWEGIDDFP {
    public static String doSign(android.content.Context a0, String a1) {
        return null;
    }
    public static void handlePolicy(org.json.JSONObject a0) {
    }
    private static final com.yxcorp.kuaishou.addfp.Instance INSTANCE = new com.yxcorp.kuaishou.addfp.Instance();
    public static com.yxcorp.kuaishou.addfp.Instance instance() {
        return INSTANCE;
    }
}
