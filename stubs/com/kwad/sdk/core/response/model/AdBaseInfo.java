// stand-in for the ad SDK's AdBaseInfo: only the members its callers use
package com.kwad.sdk.core.response.model;

public class AdBaseInfo {
}
