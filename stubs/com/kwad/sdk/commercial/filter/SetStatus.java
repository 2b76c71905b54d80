// stand-in for the ad SDK's SetStatus: only the members its callers use
package com.kwad.sdk.commercial.filter;

public class SetStatus {
}
