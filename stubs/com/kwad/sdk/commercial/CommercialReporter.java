// stand-in for the ad SDK's CommercialReporter: only the members its callers use
package com.kwad.sdk.commercial;

public class CommercialReporter {
}
