// Stand-in for the live SDK's metrics entry methods (not served): how a live room was entered.
package com.bytedance.android.metrics;

import java.util.Locale;

public enum EnterMethod {
    NO_VALUE, LIVE_CELL, LIVE_CARD;

    /** The name in lower case, as the metrics carry it. */
    public String lowerName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
