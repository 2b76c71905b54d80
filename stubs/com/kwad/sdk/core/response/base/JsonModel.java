// stand-in for the ad SDK's JsonModel: only the members its callers use
package com.kwad.sdk.core.response.base;

public class JsonModel {
}
