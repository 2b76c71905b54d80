/* Stand-in for the repackaged image library's transformation (Glide's Transformation); the files name it only as a type. */
package oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0;

/**
 * Lacks the transform method of Glide's Transformation.
 */
public interface oO0o0o0o_2<T> {
}
