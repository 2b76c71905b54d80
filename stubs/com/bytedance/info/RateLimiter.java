/* Stand-in for the crash SDK's rate limiter: init sets how many tokens may be taken, acquire takes them. */
package com.bytedance.info;

public final class RateLimiter {
    private static long limit = Long.MAX_VALUE;
    private static long taken;

    private RateLimiter() {
    }

    public static synchronized void init(long maxTokens) {
        limit = maxTokens;
        taken = 0;
    }

    public static synchronized boolean acquire(int tokens) {
        if (taken >= limit) {
            return false;
        }
        taken++;
        return true;
    }
}
