// stand-in for the ad SDK's AsyncExecutor: only the members its callers use
package com.kwad.components.core.cache;

public class AsyncExecutor {
    public Object submit(com.kwad.sdk.utils.Task a0) {
        return null;
    }
}
