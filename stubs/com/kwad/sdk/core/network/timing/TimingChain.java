// stand-in for the ad SDK's TimingChain: only the members its callers use
package com.kwad.sdk.core.network.timing;

public interface TimingChain {
    default com.kwad.sdk.core.network.timing.TimingChain computeSendCost() {
        return null;
    }
    default com.kwad.sdk.core.network.timing.TimingChain markFinish() {
        return null;
    }
    default com.kwad.sdk.core.network.timing.TimingChain markHeader() {
        return null;
    }
    default com.kwad.sdk.core.network.timing.TimingChain markReceive() {
        return null;
    }
    default com.kwad.sdk.core.network.timing.TimingChain markResponse() {
        return null;
    }
    default com.kwad.sdk.core.network.timing.TimingChain markSent() {
        return null;
    }
    default com.kwad.sdk.core.network.timing.TimingChain markSuccess(int a0) {
        return null;
    }
    default void report() {
    }
    default com.kwad.sdk.core.network.timing.TimingChain setErrorCode(int a0) {
        return null;
    }
    default com.kwad.sdk.core.network.timing.TimingChain setErrorMsg(String a0) {
        return null;
    }
    default com.kwad.sdk.core.network.timing.TimingChain setHost(String a0) {
        return null;
    }
    default com.kwad.sdk.core.network.timing.TimingChain setHttpCode(int a0) {
        return null;
    }
    default com.kwad.sdk.core.network.timing.TimingChain setIpInfo(String a0) {
        return null;
    }
    default com.kwad.sdk.core.network.timing.TimingChain setResult(int a0) {
        return null;
    }
    default com.kwad.sdk.core.network.timing.TimingChain setSessionId(String a0) {
        return null;
    }
    default com.kwad.sdk.core.network.timing.TimingChain setUrl(String a0) {
        return null;
    }
    default com.kwad.sdk.core.network.timing.TimingChain setWaitTime(long a0) {
        return null;
    }
    default com.kwad.sdk.core.network.timing.TimingChain startTiming() {
        return null;
    }
}
