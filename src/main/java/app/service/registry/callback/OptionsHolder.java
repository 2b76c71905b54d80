package app.service.registry.callback;

/** A service that {@link app.service.registry.ServiceRegistry} looks up and holds for the app. */
public interface OptionsHolder {
}
