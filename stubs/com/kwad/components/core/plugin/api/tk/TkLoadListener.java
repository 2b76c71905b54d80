// stand-in for the ad SDK's TkLoadListener: only the members its callers use
package com.kwad.components.core.plugin.api.tk;

public class TkLoadListener {
    public Object onTkLoaded(int a0, int a1, int a2, int a3) {
        return null;
    }
    public void onTkLoaded(int a0, int a1, long a2, long a3) {
    }
}
