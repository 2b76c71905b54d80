/*
 * Registers an ItemLabel implementation through the DRouter @Service annotation. Both getters
 * build their result by calling a string decoder inside the method body, so every call decodes
 * again and nothing is cached between calls.
 */
package app.service.registry.alt;

import com.didi.drouter.annotation.Service;
import com.protect.strings.runtime.StringDecoder;

import app.model.ItemLabel;
import app.util.strings.codec.internal.StringCodec;

@Service(function = ItemLabel.class)
public final class DefaultServiceRegistration implements ItemLabel {
    // Decodes a string when the class loads and discards the result.
    static {
        StringDecoder.decodeString(new byte[]{}, 188);
    }

    @Override
    public Object getId() {
        return StringDecoder.decodeString(new byte[]{}, 253);
    }

    @Override
    public String getLabel() {
        return StringCodec.decode(new byte[]{}, 170);
    }
}
