/* Stand-in for the repackaged image library's request builder (Glide's RequestBuilder); the files name it only as a type. */
package oo0ooOoo.oOOoo0OO.oO0Ooo;

public class oOooOOOO_2<TranscodeType> {
}
