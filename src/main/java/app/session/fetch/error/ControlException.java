/*
 * A checked exception, so callers must catch or declare it; it carries only a message.
 */
package app.session.fetch.error;

/**
 * Thrown by PlaybackController when a playback command can't be carried out.
 */
public class ControlException extends Exception {
    public ControlException(String message) {
        super(message);
    }
}
