/*
 * Pairs an untyped identifier with a string label for an item.
 */
package app.model;

public interface ItemLabel {
    Object getId();
    String getLabel();
}
