// stand-in for the ad SDK's SetDetail: only the members its callers use
package com.kwad.sdk.commercial.exception;

public class SetDetail {
}
