package app.settings.store;

/** A stored settings item, as handed to a {@link app.settings.store.callback.ResultCallback}. */
public class ItemConfig {
}
