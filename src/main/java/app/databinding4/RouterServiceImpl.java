/*
 * ItemLabel implementation registered with DRouter through @Service, so DRouter can supply it when
 * ItemLabel is requested. getId and getLabel are native, and class initialisation also calls
 * TextDecoder.decode once.
 */
package app.databinding4;

import android.support.util.I6573;

import app.common.util.text.codec.TextDecoder;
import app.model.ItemLabel;

import com.didi.drouter.annotation.Service;

@Service(function = ItemLabel.class)
public final class RouterServiceImpl implements ItemLabel {
    @Override
    public native Object getId();

    @Override
    public native String getLabel();

    static {
        I6573.classes3Init0(1513);
        TextDecoder.decode(new byte[]{}, 11);
    }
}
