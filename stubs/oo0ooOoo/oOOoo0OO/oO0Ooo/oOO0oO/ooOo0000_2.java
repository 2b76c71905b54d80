/* Stand-in for the repackaged image library's request listener (Glide's RequestListener); the files name it only as a type. */
package oo0ooOoo.oOOoo0OO.oO0Ooo.oOO0oO;

/**
 * Glide's RequestListener declares onLoadFailed and onResourceReady; this interface declares no
 * methods.
 */
public interface ooOo0000_2<R> {
}
