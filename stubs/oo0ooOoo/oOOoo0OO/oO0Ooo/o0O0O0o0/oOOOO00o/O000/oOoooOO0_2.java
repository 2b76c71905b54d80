/* Stand-in for the repackaged image library's downsample strategy (Glide's DownsampleStrategy); the files name it only as a type. */
package oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0.oOOOO00o.O000;

/**
 * Lacks DownsampleStrategy's constants and methods.
 */
public class oOoooOO0_2 {
}
