package app.session.fetch;

/**
 * What the tracker hands a loaded bitmap to; only named as a type.
 */
public interface TaggedCallbackConsumer {
}
