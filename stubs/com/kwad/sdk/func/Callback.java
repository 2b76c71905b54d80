// stand-in for the ad SDK's Callback: only the members its callers use
package com.kwad.sdk.func;

public class Callback<T> {
    public Object onCancel(com.kwad.library.solder.lib.core.UpdateRequest a0) {
        return null;
    }
    public Object onFailure(com.kwad.library.solder.lib.core.UpdateRequest a0, Throwable a1) {
        return null;
    }
    public Object onStart(com.kwad.library.solder.lib.core.UpdateRequest a0) {
        return null;
    }
    public Object onSuccess(com.kwad.library.solder.lib.core.UpdateRequest a0) {
        return null;
    }
}
