/*
 * Exposes a single boolean query reporting whether the implementer is active.
 */
package app.core.state;

public interface Toggleable {
    boolean isActive();
}
