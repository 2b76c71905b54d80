package app.download.model;

/** How a requested page or resource was loaded, handed to the caller's callback when loading ends. */
public class LoadMode {
}
