/*
 * Both fields are final and set once in the constructor; either may be null, since nothing checks
 * them.
 */
package ui.overlay.model;

/** A result handed back with the tag of the request it answers. */
public class TaggedValue<T> {
    public final String tag;
    public final T value;

    public TaggedValue(String tag, T value) {
        this.tag = tag;
        this.value = value;
    }
}
