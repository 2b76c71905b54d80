/* Stand-in for the repackaged image library's request manager (Glide's RequestManager); the files name it only as a type. */
package oo0ooOoo.oOOoo0OO.oO0Ooo;

/**
 * Has no load or asBitmap, unlike Glide's RequestManager.
 */
public class o000Oooo_2 {
}
