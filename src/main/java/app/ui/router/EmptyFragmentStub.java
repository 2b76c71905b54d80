/*
 * Marker type with no members; it only satisfies the Payload interface.
 */
package app.ui.router;

import app.ads.lazy.host.Payload;

public final class EmptyFragmentStub implements Payload {}
