/*
 * A single abstract method, so a lambda can stand in for it.
 */
package app.settings.store.callback;

/** Told a number that a settings lookup found. */
public interface IntCallback {
    void oO0Ooo(int value);
}
