package app.session.fetch;

/**
 * The request whose text TextUtil builds and with which the tracker loads a bitmap; only named as a type.
 */
public interface BaseRequest {
}
