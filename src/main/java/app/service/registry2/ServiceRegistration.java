/*
 * Registers an ItemLabel implementation through the DRouter @Service annotation. getId and
 * getLabel each return a freshly decoded string on every call, and getId hands it back typed as
 * Object.
 */
package app.service.registry2;

import com.didi.drouter.annotation.Service;
import com.protect.strings.runtime.StringDecoder;

import app.model.ItemLabel;
import app.util.strings.codec.internal.StringCodec;

@Service(function = ItemLabel.class)
public final class ServiceRegistration implements ItemLabel {
    // Decodes a string when the class loads and discards the result.
    static {
        StringDecoder.decodeString(new byte[]{}, 142);
    }

    @Override
    public Object getId() {
        return StringCodec.decode(new byte[]{}, 49);
    }

    @Override
    public String getLabel() {
        return StringCodec.decode(new byte[]{}, 92);
    }
}
