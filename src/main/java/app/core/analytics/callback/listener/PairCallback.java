/*
 * One-method callback that receives two Strings through oO0Ooo, name first and then value.
 */
package app.core.analytics.callback.listener;

/** Told a name and a value by the analytics SDK. */
public interface PairCallback {
    void oO0Ooo(String name, String value);
}
