/*
 * Interface for objects that report two states: whether they are shown and whether they are in the
 * foreground.
 */
package app.base.lifecycle;

public interface ForegroundAware {
    boolean isShown();

    boolean isForeground();
}
