/* Stand-in for the repackaged image library's decode format (Glide's DecodeFormat); the files name it only as a type. */
package oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0;

/**
 * A plain class here, where Glide's DecodeFormat is an enum.
 */
public class ooOo0000_2 {
}
