// Stand-in for the app's second renamed copy of Retrofit's Retrofit; the app's code only names the type.
package oo000ooO;

/**
 * Empty, unlike Retrofit's final Retrofit class.
 */
public interface oo0OOo0o {
}
