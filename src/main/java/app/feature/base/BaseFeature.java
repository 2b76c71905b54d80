/*
 * Marker interface with no methods; implementers gain only this type.
 */
package app.feature.base;

public interface BaseFeature {
}
