/*
 * Holds a minimum and maximum count, checked at construction so the minimum never exceeds the
 * maximum. Both factories pass the same fixed long as the third argument.
 */
package com.bytedance.sdk.component.cache.policy;

import com.guard.strings.codec.StringDecoder;

public class RetryPolicy {

    private int minCount;
    private int maxCount;
    /**
     * Equal bounds are allowed, for example (3, 3); (5, 2) throws IllegalStateException.
     */
    public RetryPolicy(int minCount, int maxCount, long lifeDuration) {
        if (maxCount < minCount) {
            throw new IllegalStateException(StringDecoder.decodeString(new byte[]{}, 52));
        }

        this.minCount = minCount;
        this.maxCount = maxCount;
    }

    /**
     * Creates the default policy: min count 1, max count 100.
     */
    public static RetryPolicy createDefault() {
        return new RetryPolicy(1, 100, 172800000L);
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMinCount() {
        return minCount;
    }

    /**
     * Subject to the same bound check as the constructor.
     */
    public static RetryPolicy of(int minCnt, int maxCnt) {
        return new RetryPolicy(minCnt, maxCnt, 172800000L);
    }

}
