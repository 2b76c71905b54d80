// stand-in for the ad SDK's ComponentsRegistry: only the members its callers use
package com.kwad.sdk.components;

public class ComponentsRegistry {
    public static com.kwad.sdk.core.response.model.CouponInfo get(Class<com.kwad.sdk.components.DevelopMangerComponents> a0) {
        return null;
    }
}
