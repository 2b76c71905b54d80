/*
 * Six int constants numbered consecutively from 0 to 5; the class holds no state, yet it has a
 * public constructor.
 */
package app.binding2;

public class RouteType {

    public RouteType() {}

    public static final int TYPE_ZERO = 0;

    public static final int TYPE_ONE = 1;

    public static final int TYPE_TWO = 2;

    public static final int TYPE_THREE = 3;

    public static final int TYPE_FOUR = 4;

    public static final int TYPE_FIVE = 5;
}
