package ad.nativead.banner;

/** The owner whose clicks a banner click listener forwards. */
public class AdTouchHandler {
}
