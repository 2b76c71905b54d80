/*
 * Declares a callback that takes no arguments and returns a result through apply, so it can be the
 * target of a lambda.
 */
package app.callback;

@FunctionalInterface
public interface Supplier2<R> {
    R apply();
}
