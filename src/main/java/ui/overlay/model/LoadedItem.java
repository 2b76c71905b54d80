package ui.overlay.model;

/** The item that the ad view loader loads for a key; only named as a type. */
public class LoadedItem {
}
