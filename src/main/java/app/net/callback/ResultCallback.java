/*
 * Callback receiving an ItemConfig together with its matching ConfigEntry as one result.
 */
package app.net.callback;

import app.settings.store.ConfigEntry;
import app.settings.store.ItemConfig;

public interface ResultCallback {
    void onResult(ItemConfig item, ConfigEntry config);
}
