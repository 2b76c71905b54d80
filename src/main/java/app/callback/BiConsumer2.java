/*
 * Declares a callback that takes two arguments and returns nothing, so it can be the target of a
 * lambda.
 */
package app.callback;

@FunctionalInterface
public interface BiConsumer2<T, O> {
    void accept(T t, O o);
}
