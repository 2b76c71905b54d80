// stand-in for the ad SDK's AppForegroundListener: only the members its callers use
package com.kwad.sdk.app;

public interface AppForegroundListener {
}
