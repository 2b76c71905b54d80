package ads.settings.model;

/** One entry of the settings' delay ranks. */
public final class RankDelay {
}
