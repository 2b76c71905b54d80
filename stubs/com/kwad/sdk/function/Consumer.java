// stand-in for the ad SDK's Consumer: a callback that takes one value
package com.kwad.sdk.function;

public interface Consumer<T> {
    void accept(T t);
}
