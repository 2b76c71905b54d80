package app.config2;

/**
 * The result that NativeKeys hands back for a key request; only named as a type.
 */
public interface Response2<T> {
}
