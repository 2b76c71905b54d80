/*
 * Final click listener bound to one GgAdView, stored as owner for the listener's lifetime. The
 * native onClick does the work on each click.
 */
package ad.nativead.banner;

import android.support.util.I6573;
import android.view.View;

/**
 * 广告容器点击监听器，处理广告容器点击事件。
 */
public final class ContainerClickListener implements View.OnClickListener {
    public final GgAdView owner;

    public ContainerClickListener(GgAdView owner) {
        this.owner = owner;
    }

    @Override
    public final native void onClick(View v);


    static {
        I6573.classes3Init0(1746);
    }
}
