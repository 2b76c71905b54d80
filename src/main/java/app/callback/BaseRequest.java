package app.callback;

/** The result of a fragment load, carrying the loaded value. */
public class BaseRequest<T> {
}
