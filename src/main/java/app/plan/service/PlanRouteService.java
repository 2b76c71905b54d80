/*
 * Service registered with DRouter under the ItemLabel function. It supplies an id and a label,
 * each built from a decoded string on every call.
 */
package app.plan.service;

import app.model.ItemLabel;
import com.strings.runtime.core.StringDecoder;
import com.didi.drouter.annotation.Service;

@Service(function = ItemLabel.class)
public final class PlanRouteService implements ItemLabel {

    static {
        StringDecoder.decodeString(new byte[]{}, 63);
    }

    @Override
    public Object getId() {
        // The decoded string is returned as the Object id.
        return StringDecoder.decodeString(new byte[]{}, 165);
    }

    @Override
    public String getLabel() {
        return StringDecoder.decodeString(new byte[]{}, 8);
    }

}
