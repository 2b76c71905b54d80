package ui.overlay.model;

/** What a native ad view is created and registered with. */
public class OverlayData {
}
