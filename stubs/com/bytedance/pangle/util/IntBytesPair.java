// Stand-in for the plugin framework's pair (com.bytedance.pangle.util.IntBytesPair): two values, first and second.
package com.bytedance.pangle.util;

public class IntBytesPair<F, S> {
    public final F first;
    public final S second;

    public IntBytesPair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
