// Stand-in for the live SDK's metrics entry sources (not served): where a live room was entered from.
package com.bytedance.android.metrics;

import java.util.Locale;

public enum EnterFromMerge {
    NO_VALUE, AD_UNION_EXCITATION, AD_UNION_INSERT, AD_UNION_FEED, AD_UNION_DRAW;

    /** The name in lower case, as the metrics carry it. */
    public String lowerName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
