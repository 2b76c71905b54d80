// Stand-in for the ugeno template engine's pager (SDK internal): the page transformer type its swiper effects implement.
package com.bytedance.adsdk.ugeno.viewpager;

import android.view.View;

public class ViewPager {
    public interface Transformer {
        void transformPage(View page, float position);
    }
}
