package app.ads.loader.view.core;

/**
 * The ad view that a download task and an ad request keep a reference to; only named as a type.
 */
public interface AdViewBase {
}
