package app.ui.feature.lazy.host;

/** Renders an ad into its host; {@code app.ui.fragment2.NullOptionItem} is the one that renders nothing. */
public interface AdRender {
}
