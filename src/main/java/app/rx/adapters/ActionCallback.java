package app.rx.adapters;

/**
 * The action that RunnableAction runs and that an activity wraps; only named as a type.
 */
public interface ActionCallback {
}
