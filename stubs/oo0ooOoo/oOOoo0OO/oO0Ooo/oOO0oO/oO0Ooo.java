/* Stand-in for the repackaged image library's base request options type (Glide's BaseRequestOptions); the files name it only as a type. */
package oo0ooOoo.oOOoo0OO.oO0Ooo.oOO0oO;

/**
 * Unlike Glide's abstract BaseRequestOptions, this class has no members and no option methods.
 */
public class oO0Ooo<T> {
}
