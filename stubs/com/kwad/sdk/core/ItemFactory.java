// stand-in for the ad SDK's ItemFactory: makes the empty model that JSON is parsed into
package com.kwad.sdk.core;

public abstract class ItemFactory<T> {
    public abstract T createInstance();
}
