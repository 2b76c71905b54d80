package app.config.behavior.model;

/**
 * The content part of a VersionedContent as the config JSON carries it; only named as a type.
 */
public class BehaviorContent {
}
