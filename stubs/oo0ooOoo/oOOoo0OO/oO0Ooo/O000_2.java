/* Stand-in for the repackaged image library's entry object (Glide's Glide); the files name it only as a type. */
package oo0ooOoo.oOOoo0OO.oO0Ooo;

/**
 * Has no get or with, unlike Glide's Glide.
 */
public class O000_2 {
}
