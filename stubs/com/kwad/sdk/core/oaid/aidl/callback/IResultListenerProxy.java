// stand-in for the ad SDK's IResultListenerProxy: only the members its callers use
package com.kwad.sdk.core.oaid.aidl.callback;

public class IResultListenerProxy {
    public void onResult(int a0, android.os.Bundle a1) {
    }
}
