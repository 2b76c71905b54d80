/*
 * Argument and result are both plain Object, leaving their types to each route.
 */
package app.router.core.registry;

/** Makes the target of a route: a fragment, a view or a link handler. */
public interface ObjectFactory {
    Object create(Object context);
}
