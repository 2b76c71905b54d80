// stand-in for the ad SDK's IOfflineCompo: a component loaded from an offline plugin, started with its init settings
package com.kwad.components.offline.api;

public interface IOfflineCompo<T> {
}
