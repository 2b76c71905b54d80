// stand-in for the ad SDK's SetStatus: only the members its callers use
package com.kwad.sdk.commercial.event;

public class SetStatus {
}
