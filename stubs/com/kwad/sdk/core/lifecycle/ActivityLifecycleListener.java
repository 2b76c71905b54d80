// stand-in for the ad SDK's ActivityLifecycleListener: only the members its callers use
package com.kwad.sdk.core.lifecycle;

public class ActivityLifecycleListener {
}
