/*
 * A single abstract method, so a lambda can stand in for it.
 */
package app.network.callback;

/** Takes a value to work on, such as an HTTP client's builder to configure. */
public interface Consumer<T> {
    void accept(T value);
}
