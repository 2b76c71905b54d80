/* Stand-in for the repackaged image library's priority (Glide's Priority); the files name it only as a type. */
package oo0ooOoo.oOOoo0OO.oO0Ooo;

/**
 * Glide's Priority is an enum of constants; this is an empty class.
 */
public class oOOoo0OO {
}
