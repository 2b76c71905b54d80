package ads.sdk.core.agent;

/** The handler of one ad type that an ad agent hands its requests to. */
public abstract class DownloadManager2 {
}
