// stand-in for the ad SDK's LifecycleListener: only the members its callers use
package com.kwad.sdk.core.lifecycle;

public class LifecycleListener<T> extends com.kwad.sdk.core.lifecycle.ActivityLifecycleAdapter {
}
