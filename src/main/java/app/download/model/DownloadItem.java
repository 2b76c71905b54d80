package app.download.model;

/** An item that the start-up task checks before it runs. */
public class DownloadItem {
}
