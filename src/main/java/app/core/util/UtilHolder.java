/*
 * Final class with no members beyond the implicit default constructor.
 */
package app.core.util;

public final class UtilHolder {
}
