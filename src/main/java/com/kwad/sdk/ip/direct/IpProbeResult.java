/*
 * Holds the outcome of probing one IP: whether every attempt connected, the averaged latency, and
 * the attempt count that DirectIpProber.probe reads to decide how many connections to open.
 * compareTo orders results by latency, so a sorted list puts the fastest first. A result whose
 * latency was never set keeps -1 and sorts ahead of measured ones.
 */
package com.kwad.sdk.ip.direct;

import com.encoded.strings.runtime.StringDecoder;

import obfuscation.runtime.builders.util.StringBuilderUtil;
import obfuscation.runtime.strings.codec.impl.ByteStringDecoder;

/**
 * IP测速的测速结果
 */
public final class IpProbeResult implements Comparable {
    private boolean success;
    private int count;
    private float latency = -1;
    private int timeout;
    private int weight;
    private StringBuffer log;
    private String ip;

    public IpProbeResult(String ip) {
        this.ip = ip;
        // In this class, timeout is read only by toString.
        this.timeout = 20;
        this.count = 3;
        this.log = new StringBuffer();
    }

    /**
     * The difference is truncated to an int, so latencies less than 1 ms apart compare equal: 12.7
     * and 12.2 give 0.
     */
    private int compareLatency(IpProbeResult probeResult) {
        return (int) (this.latency - probeResult.latency);
    }

    public final int getCount() {
        return this.count;
    }

    public final float getLatency() {
        return this.latency;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Casts without a check, so comparing with anything other than an IpProbeResult throws
     * ClassCastException.
     */
    public final int compareTo(Object other) {
        return compareLatency((IpProbeResult) other);
    }

    public final void setWeight(int weight) {
        this.weight = weight;
    }

    public final String getIp() {
        return this.ip;
    }

    public final int getWeight() {
        return this.weight;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public final void setLatency(float latency) {
        this.latency = latency;
    }

    public final String toString() {
        return StringBuilderUtil.appendAndBuild(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 236)).append(this.ip).append('\'')
                .append(StringDecoder.decodeString(new byte[]{}, 164))
                .append(this.count)
                .append(StringDecoder.decodeString(new byte[]{}, 151))
                .append(this.timeout)
                .append(ByteStringDecoder.decodeString(new byte[]{}, 254)).append(this.latency).append(ByteStringDecoder.decodeString(new byte[]{}, 129))
                .append(ByteStringDecoder.decodeString(new byte[]{}, 178)), this.success, '}');
    }
}
