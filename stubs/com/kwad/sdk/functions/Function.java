// stand-in for the ad SDK's Function: one value mapped to another
package com.kwad.sdk.functions;

public interface Function<T, R> {
    R apply(T t);
}
