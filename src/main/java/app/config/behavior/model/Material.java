package app.config.behavior.model;

/**
 * One material of the widget config's material lists; only named as a type.
 */
public class Material {
}
