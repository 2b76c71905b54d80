/*
 * Subclass that adds no behaviour: its only constructor passes all six arguments unchanged to
 * ads.banner.manager.AdRequest.
 */
package app.core.ads.request;

/**
 * The ad request under the name the Kuaishou group agent uses: the app's ads.banner.manager.AdRequest.
 */
public class AdRequest extends ads.banner.manager.AdRequest {
    public AdRequest(int id, String slotId, String adName, String adType, boolean bidding, int basePrice) {
        super(id, slotId, adName, adType, bidding, basePrice);
    }
}
