/*
 * Process-wide mutable timestamp in a static long, zero until some caller assigns it.
 */
package app.location.provider;

public final class TimestampHolder {
    public static long timestamp;
}
