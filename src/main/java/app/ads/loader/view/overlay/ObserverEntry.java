package app.ads.loader.view.overlay;

/**
 * The observer that an ad request registers under a key; only named as a type.
 */
public interface ObserverEntry {
}
