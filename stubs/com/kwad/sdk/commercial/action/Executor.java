// stand-in for the ad SDK's Executor: only the members its callers use
package com.kwad.sdk.commercial.action;

public class Executor {
    public Object execute(Runnable a0) {
        return null;
    }
}
