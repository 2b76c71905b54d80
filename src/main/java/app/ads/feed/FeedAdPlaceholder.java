package app.ads.feed;

public class FeedAdPlaceholder {
}
