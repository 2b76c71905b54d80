// Stand-in for the app's renamed copy of Retrofit's Call; the app's code only names the type.
package rest;

public interface ResultCallback<T> {
}
