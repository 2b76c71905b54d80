package app.config.listener;

/**
 * A listener that ConfigManager keeps in its listener sets; only named as a type.
 */
public interface ResultCallback {
}
