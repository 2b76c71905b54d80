/*
 * Exposes an integer type code for the implementing object.
 */
package app.model;

public interface Typed {
    int getType();
}
