/*
 * Three fixed event constants, compared by identity and usable in a switch.
 */
package app.ui.overlay;

/** The events that a lifecycle-bound ad reports: the default one on first display, a target set, its destruction. */
public enum AdListener {
    DEFAULT,
    TARGETED,
    DESTROY
}
