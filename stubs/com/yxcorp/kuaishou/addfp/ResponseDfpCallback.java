// stand-in for the ad SDK's ResponseDfpCallback: only the members its callers use
package com.yxcorp.kuaishou.addfp;

public class ResponseDfpCallback {
    public void onFailed(int a0, String a1) {
    }
    public void onSuccess(String a0, String a1) {
    }
}
