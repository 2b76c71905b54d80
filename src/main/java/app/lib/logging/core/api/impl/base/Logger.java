package app.lib.logging.core.api.impl.base;

/**
 * The logger that StreamRouter keeps for its streams; only named as a type.
 */
public interface Logger {
}
