// stand-in for the ad SDK's Executor: only the members its callers use
package com.kwad.library.solder.lib;

public class Executor {
    public Object submit(java.util.concurrent.Callable a0) {
        return null;
    }
}
