/*
 * Empty marker interface; it declares no methods for implementers to provide.
 */
package app.databinding.library.callback;

public interface AdapterMarker {
}
