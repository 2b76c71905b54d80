/*
 * Both prices come straight from the ECPM with no table or rounding, and they always differ by
 * exactly one.
 */
package app.ads.support;

/**
 * The prices that a bidding result reports back to the ad network, from the bid's ECPM level:
 * a won bid reports its own level, a lost one the lowest level that beats it.
 */
public final class NativeRegistry {
    private NativeRegistry() {
    }

    /** The price reported when the bid won. */
    public static int lookupLevel(int ecpm) {
        return ecpm;
    }

    /** The price reported when the bid lost: the winner's bid, at least one above this one. */
    public static int readLevel(int ecpm) {
        // A bid of 500 reports 501 on a loss; Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
        return ecpm + 1;
    }
}
