package app.config.behavior.model;

/**
 * The behaviour settings that PlaybackController sends on; only named as a type.
 */
public class BehaviorConfig {
}
