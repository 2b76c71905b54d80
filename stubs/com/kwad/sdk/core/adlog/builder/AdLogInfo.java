// stand-in for the ad SDK's AdLogInfo: only the members its callers use
package com.kwad.sdk.core.adlog.builder;

public class AdLogInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
}
