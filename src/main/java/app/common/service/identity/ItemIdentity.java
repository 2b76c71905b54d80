/*
 * Interface with two reads: getId returns an Object, and oO0Ooo returns a String.
 */
package app.common.service.identity;

/** A service that names an item: its id and its label. */
public interface ItemIdentity {
    Object getId();

    String oO0Ooo();
}
