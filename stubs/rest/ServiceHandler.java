// Stand-in for the app's renamed copy of Retrofit's Retrofit; the app's code only names the type.
package rest;

public interface ServiceHandler {
}
