// stand-in for the ad SDK's Instance: only the members its callers use
package com.kwad.components.core.egid;

public class Instance {
    public Object getEGidByCallback(android.content.Context a0, boolean a1, com.yxcorp.kuaishou.addfp.ResponseDfpCallback a2) {
        return null;
    }
    public com.kwad.components.core.egid.Instance setEgid(android.content.Context a0, String a1) {
        return this;
    }
}
