/*
 * Subclasses must implement init, the only step this abstract base declares; it has no state of
 * its own.
 */
package ads.settings.model.entity;

/** Base of a settings section: set up once after it is read. */
public abstract class BaseConfig {
    public abstract void init();
}
