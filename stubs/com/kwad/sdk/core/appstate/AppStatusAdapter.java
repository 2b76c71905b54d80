// stand-in for the ad SDK's AppStatusAdapter: only the members its callers use
package com.kwad.sdk.core.appstate;

public class AppStatusAdapter extends com.kwad.sdk.core.appstate.AppStatusListener {
}
