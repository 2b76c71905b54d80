package ads.banner.platform.base.plugin;

/** Base of the banner platform's state holders. */
public abstract class AdBase {
}
