package app.config.behavior.model;

/**
 * The ad-position settings of one trigger in the widget config; only named as a type.
 */
public class AdPosCfg {
}
