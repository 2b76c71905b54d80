// stand-in for the ad SDK's GlobalThreadPools: only the members its callers use
package com.kwad.sdk.core.threads;

public class GlobalThreadPools {
    public static com.kwad.sdk.core.threads.AsyncExecutor getAsyncExecutor() {
        return null;
    }
    public static com.kwad.sdk.core.threads.Executor getExecutor() {
        return null;
    }
}
