// stand-in for the ad SDK's IOfflineCompo: only the members its callers use
package com.kwad.components.offline.api;

public class IOfflineCompo<T> extends com.kwad.components.offline.api.tk.ITkOfflineCompo {
}
