/*
 * Subclasses return both values; nothing here caches or checks them.
 */
package app.binding.base.intent;

/** Base of the providers that name a pending intent: its action and its request code. */
public abstract class PendingIntentProvider {

    public abstract String O000();

    public abstract int oO0OO();
}
