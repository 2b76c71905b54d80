// stand-in for the ad SDK's DelegatedContext: a context that wraps another; only the members its callers use
package com.kwad.sdk.context;

public interface DelegatedContext {
    android.content.Context getDelegatedContext();
}
