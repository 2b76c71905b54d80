/*
 * Provides an ItemLabel implementation, registered through @Service for service lookup, that
 * returns a freshly decoded id and label on each call.
 */
package app.router.service;

import app.model.ItemLabel;

import com.didi.drouter.annotation.Service;

@Service(function = ItemLabel.class)
public final class RouteServiceImpl implements ItemLabel {
    // Decoded once at class load; the value is not kept.
    static {
        app.util.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 213);
    }

    @Override
    public Object getId() {
        // The id is the decoded String, returned under the Object type.
        return app.util.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 249);
    }

    @Override
    public String getLabel() {
        return app.util.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 214);
    }

}
