/*
 * Marker interface with no methods, passed as the opts argument of VideoSource.startPlayback.
 */
package app.ads.lazy.host;

public interface Options {
}
