/* Stand-in for the repackaged image library's transition options (Glide's TransitionOptions); the files name it only as a type. */
package oo0ooOoo.oOOoo0OO.oO0Ooo;

/**
 * Glide's TransitionOptions is abstract, with methods that set the transition; this class has
 * none.
 */
public class oOoooOO0_2<CHILD, TranscodeType> {
}
