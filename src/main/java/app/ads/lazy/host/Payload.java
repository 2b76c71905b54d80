/*
 * Marker interface with no methods; WrappedPayload implements it, and both VideoSource playback
 * methods accept it.
 */
package app.ads.lazy.host;

public interface Payload {
}
