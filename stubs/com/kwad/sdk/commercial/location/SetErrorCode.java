// stand-in for the ad SDK's SetErrorCode: only the members its callers use
package com.kwad.sdk.commercial.location;

public class SetErrorCode {
}
