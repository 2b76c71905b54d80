/*
 * Declares a callback that maps one input to a result, so it can be the target of a lambda.
 */
package app.callback;

@FunctionalInterface
public interface Function4<T, R> {
    R apply(T t);
}
