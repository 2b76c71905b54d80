// stand-in for the ad SDK's ResContext: a context that wraps another; only the members its callers use
package com.kwad.sdk.api.core;

public interface ResContext {
    android.content.Context getDelegatedContext();
}
