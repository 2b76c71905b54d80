package app.sdk.core.callback;

/** The result of a fragment controller's request, carrying the loaded value. */
public class BaseRequest<T> {
}
