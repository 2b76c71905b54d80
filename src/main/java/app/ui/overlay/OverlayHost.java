package app.ui.overlay;

/** The state an ad observer holds while it is shown; a fresh one replaces it when the ad closes. */
public class OverlayHost {
}
