/*
 * Implements AdRender while declaring no members, so it adds no behavior of its own.
 */
package app.ui.fragment2;

import app.ui.feature.lazy.host.AdRender;

public final class NullOptionItem implements AdRender {}
