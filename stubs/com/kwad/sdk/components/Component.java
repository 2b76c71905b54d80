// stand-in for the ad SDK's Component: only the members its callers use
package com.kwad.sdk.components;

public interface Component {
    default Object call(Object[] a0) {
        return null;
    }
}
