package app.databinding6;

/**
 * Empty marker interface with no members.
 */
public interface BindingMarker {
}
