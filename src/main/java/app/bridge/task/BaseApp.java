package app.bridge.task;

/** The application part that a callable task runs against. */
public class BaseApp {
}
