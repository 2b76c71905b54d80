/*
 * The single method get returns the dependency of type T; whether it creates or reuses an instance
 * is up to the implementation.
 */
package o0o0OO0.oO0Ooo;

/** A provider of one dependency of the app container. */
public interface oO0Ooo<T> {
    T get();
}
