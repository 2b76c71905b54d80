/*
 * Receives both results of one lookup together, in a single call.
 */
package app.settings.store.callback;

import app.settings.store.ConfigEntry;
import app.settings.store.ItemConfig;

/** Told the item and entry that a settings lookup found. */
public interface ResultCallback {
    void oO0Ooo(ItemConfig item, ConfigEntry entry);
}
