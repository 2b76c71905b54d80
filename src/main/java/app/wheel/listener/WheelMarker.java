/*
 * Declares no methods, so implementing it only adds a marker type.
 */
package app.wheel.listener;

public interface WheelMarker {
}
