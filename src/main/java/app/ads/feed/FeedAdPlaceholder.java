/*
 * Both methods accept an ad request and do nothing with it.
 */
package app.ads.feed;

import ads.banner.manager.AdRequest;

public class FeedAdPlaceholder {
    public void loadAd(AdRequest request) {
    }

    public void destroyAd(AdRequest request) {
    }
}
