/* Stand-in for the repackaged image library's disk cache strategy (Glide's DiskCacheStrategy); the files name it only as a type. */
package oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0.oO0oo0O;

/**
 * Lacks DiskCacheStrategy's ALL, NONE and other constants.
 */
public class ooOO0Oo_2 {
}
