package ad.nativead;

/** The holder of the "you may like" native ads a view shows. */
public class LikeAdLoader {
}
