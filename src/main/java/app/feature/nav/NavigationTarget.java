/*
 * Marker interface with no methods; implementers gain only this type.
 */
package app.feature.nav;

public interface NavigationTarget {
}
