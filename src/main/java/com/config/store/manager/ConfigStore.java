/*
 * Declares only an empty nested interface, BoolCallback, inside an otherwise empty class, so both
 * serve purely as types.
 */
package com.config.store.manager;

/** The app's store of remote settings, and the callback of a yes/no setting. */
public class ConfigStore {
    public interface BoolCallback {
    }
}
