// stand-in for the ad SDK's LocalWriteResult: how a local file write ended (its callers compare the answer with these)
package com.kwad.sdk.core.local;

public enum LocalWriteResult {
    SUCCESS,
    FAIL
}
