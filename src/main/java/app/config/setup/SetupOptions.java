package app.config.setup;

/**
 * The options ConfigManager.setup takes; only named as a type.
 */
public class SetupOptions {
}
