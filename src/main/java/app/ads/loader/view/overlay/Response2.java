/*
 * SettingsListener returns it when a download task and an observer are handed over.
 */
package app.ads.loader.view.overlay;

/** The handle of an ad that a loader attached to a download task: checked against an observer, and closed. */
public interface Response2 {
    void close();

    boolean onCheck(ObserverEntry info);
}
