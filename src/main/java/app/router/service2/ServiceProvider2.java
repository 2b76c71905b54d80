/*
 * Registers an ItemLabel implementation through the router's @Service annotation, so lookups for
 * that function type can resolve to this class; getId uses StringCodec and getLabel uses
 * StringDecoder, each decoding a byte array afresh on every call.
 */
package app.router.service2;

import app.model.ItemLabel;
import app.security.codec.text.strings.StringCodec;
import com.guard.runtime.strings.StringDecoder;
import com.didi.drouter.annotation.Service;

@Service(function = ItemLabel.class)
public final class ServiceProvider2 implements ItemLabel {

    static {
        StringCodec.decode(new byte[] {}, 18);
    }

    @Override
    public Object getId() {
        return StringCodec.decode(new byte[] {}, 188);
    }

    @Override
    public String getLabel() {
        return com.guard.runtime.strings.StringDecoder.decodeString(new byte[] {}, 205);
    }

}
