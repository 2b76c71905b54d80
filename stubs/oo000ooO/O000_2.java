// Stand-in for the app's second renamed copy of Retrofit's Call; the app's code only names the type.
package oo000ooO;

/**
 * Declares none of the methods of Retrofit's Call.
 */
public interface O000_2<T> {
}
