package app.ui.callback;

/** What {@code app.core.data.live.VisibilityHolder} tells when a visibility changes. */
public interface BooleanCallback {
}
