package app.auth.model;

/** An ad network's application id, as the SDK configuration holds it. */
public class AppId {
}
