// stand-in for the ad SDK's JsonModel: only the members its callers use
package com.kwad.sdk.report;

public interface JsonModel extends com.kwad.sdk.core.JsonModel {
}
