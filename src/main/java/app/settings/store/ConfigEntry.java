package app.settings.store;

/** A stored settings entry, as handed to a {@link app.settings.store.callback.ResultCallback}. */
public class ConfigEntry {
}
