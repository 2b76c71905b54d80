/*
 * Contract for objects that can be told to open, through one method with no arguments and no
 * result.
 */
package app.weather.service.contract;

public interface Openable {
    void open();
}
