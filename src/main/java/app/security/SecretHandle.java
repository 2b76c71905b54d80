/*
 * Declares a marker interface with no methods, so any class can implement it.
 */
package app.security;

public interface SecretHandle {

}
