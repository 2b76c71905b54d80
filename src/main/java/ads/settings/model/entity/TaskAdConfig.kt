/*
 * JSON-mapped holder of four string fields for a task entry, with external accessors and three
 * decoded key constants exposed as static fields. Every field defaults to an empty string except
 * model, which starts from a decoded value.
 */
package ads.settings.model.entity

import android.support.util.I6573
import app.common.text.codec.impl.TextDecoder
import json.annotation.JsonField
import com.safe.text.codec.StringDecoder

class TaskAdConfig {
    @JsonField("dpId")
    private var dpId: String = ""
    @JsonField("url")
    private var url: String = ""
    @JsonField("taskid")
    private var taskId: String = ""
    @JsonField("model")
    private var model: String = TextDecoder.decode(byteArrayOf(), 109)

    external fun O000(): String?

    external fun o0o0OO0(value: String?)

    external fun oO0OO(value: String?)

    external fun oO0Ooo(): String?

    external fun oo0ooOoo(): String?

    external fun ooOo0000(value: String?)

    external fun ooOo0oo0(): String?

    external fun ooooo000(value: String?)

    companion object {
        init {
            // Native initialization for this class's external methods.
            I6573.classes3Init0(1047)
        }

        // Each key is decoded once during class initialization. That happens after the companion's
        // init block above, because the block comes first in source order.
        @JvmField
        val urlKey: String = StringDecoder.decodeString(byteArrayOf(-38), 173)
        @JvmField
        val taskIdKey: String = TextDecoder.decode(byteArrayOf(), 119)
        @JvmField
        val dpIdKey: String = TextDecoder.decode(byteArrayOf(), 132)
    }
}
