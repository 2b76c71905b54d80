/*
 * Declares a callback that takes one argument and returns nothing, so it can be the target of a
 * lambda.
 */
package app.callback;

@FunctionalInterface
public interface Consumer2<T> {
    void accept(T t);
}
