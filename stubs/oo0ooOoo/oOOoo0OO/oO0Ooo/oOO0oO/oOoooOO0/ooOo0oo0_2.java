/* Stand-in for the repackaged image library's transition (Glide's Transition); the files name it only as a type. */
package oo0ooOoo.oOOoo0OO.oO0Ooo.oOO0oO.oOoooOO0;

/**
 * Glide's Transition declares a transition method; this interface declares none.
 */
public interface ooOo0oo0_2<R> {
}
