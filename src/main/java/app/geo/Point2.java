/*
 * Mutable pair of double coordinates with its own equality, hashing and string form; x and y stay
 * public and writable after construction.
 */
package app.geo;

import android.support.util.I6573;

public final class Point2 {
    public double x;
    public double y;

    static {
        I6573.classes2Init0(161);
    }

    public Point2(double x, double y) {
        this.x = x;
        this.y = y;
    }


    @Override
    public native boolean equals(Object other);


    @Override
    public native int hashCode();


    @Override
    public native String toString();
}
