package ads.banner.manager;

/** The click settings of the ad positions. */
public class AdConfig {
    /** The click setting of one ad position. */
    public static class AdConfigEntry {
    }
}
