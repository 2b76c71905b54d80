// stand-in for the ad SDK's AppStatusListener: only the members its callers use
package com.kwad.sdk.core.appstate;

public class AppStatusListener {
}
