package app.download.model;

/**
 * The download manager that a startup module checks access for; only named as a type.
 */
public class DownloadManager2 {
}
