package ads.banner.manager;

/** The listener of the ad platforms' initialisation. */
public interface AdCallback {
}
