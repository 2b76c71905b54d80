// stand-in for the ad SDK's CouponActiveConfig: only the members its callers use
package com.kwad.sdk.core.json.parser;

public class CouponActiveConfig {
}
