/*
 * Registers with DRouter an ItemLabel service whose id and label are each fixed strings obtained
 * by a decoder call every time they are requested. Loading the class also runs one decoder call.
 */
package app.service.impl2;

import com.obfuscation.strings.runtime.StringDecoder;
import com.didi.drouter.annotation.Service;

import app.model.ItemLabel;
import app.util.strings.cipher.runtime.StringCipher;

@Service(function = ItemLabel.class)
public final class NamedIdService implements ItemLabel {
    @Override
    public Object getId() {
        return StringDecoder.decodeString(new byte[]{}, 34);
    }

    @Override
    public String getLabel() {
        return StringDecoder.decodeString(new byte[]{}, 132);
    }

    static {
        StringCipher.decode(new byte[]{}, 224);
    }
}
