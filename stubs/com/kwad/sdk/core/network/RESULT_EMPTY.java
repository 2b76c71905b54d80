// stand-in for the ad SDK's RESULT_EMPTY: only the members its callers use
package com.kwad.sdk.core.network;

public class RESULT_EMPTY {
}
