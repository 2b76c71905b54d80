package ads.settings.model.entity;

/** The settings of the app's tabs. */
public final class TabConfig {
    /** One tab the settings add to the app. */
    public static final class SdkTab {
    }
}
