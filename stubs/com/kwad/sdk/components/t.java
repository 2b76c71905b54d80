// stand-in for the ad SDK's t: the holder of the JS handlers that a TK template's presenter registers (the TK engine, not rebuilt, calls them)
package com.kwad.sdk.components;

import java.util.List;

public class t {
    public final List<Object> handlers = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void c(Object handler) {
        handlers.add(handler);
    }
}
