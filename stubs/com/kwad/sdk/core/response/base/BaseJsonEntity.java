// stand-in for the ad SDK's BaseJsonEntity: only the members its callers use
package com.kwad.sdk.core.response.base;

public class BaseJsonEntity {
}
