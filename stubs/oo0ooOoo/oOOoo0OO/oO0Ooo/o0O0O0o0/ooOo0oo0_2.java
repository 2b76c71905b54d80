/* Stand-in for the repackaged image library's options set (Glide's Options); the files name it only as a type. */
package oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0;

/**
 * Lacks the set, get and putAll of Glide's Options.
 */
public class ooOo0oo0_2 {
}
