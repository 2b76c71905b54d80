/*
 * One-method callback that receives a single String through oO0Ooo.
 */
package app.core.analytics.callback.listener;

/** Told a name by the analytics SDK. */
public interface NameCallback {
    void oO0Ooo(String name);
}
