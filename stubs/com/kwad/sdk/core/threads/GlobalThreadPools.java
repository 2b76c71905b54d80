// stand-in for the ad SDK's GlobalThreadPools: only the members its callers use
package com.kwad.sdk.core.threads;

public class GlobalThreadPools {
    public static Object getAsyncExecutor() {
        return null;
    }
    public static Object getExecutor() {
        return null;
    }
}
