package app.config.behavior.model;

/**
 * The wallpaper-widget part of the widget config; only named as a type.
 */
public class WallpaperWidgetConfig {
}
