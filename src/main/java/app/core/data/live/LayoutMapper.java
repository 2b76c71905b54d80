package app.core.data.live;

import android.support.util.I6573;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.NativeStrings;

import com.lemondate.android.R;
import com.protect.strings.codec.StringDecoder;

import java.util.HashMap;
import java.util.List;

public class LayoutMapper extends DataBinderMapper {
    private static final int LAYOUT_F99 = 4;
    private static final int LAYOUT_HA3 = 5;
    private static final int LAYOUT_PT = 1;
    private static final int LAYOUT_OAR = 3;
    private static final int LAYOUT_SKB = 2;
    private static final int LAYOUT_ELZ = 6;
    private static final SparseIntArray LAYOUT_IDS;

    static  {
        I6573.classes3Init0(1030);
        LAYOUT_IDS = new SparseIntArray(6);
        LAYOUT_IDS.put(R.layout.pt, 1);
        LAYOUT_IDS.put(R.layout.skb, 2);
        LAYOUT_IDS.put(R.layout.oar, 3);
        LAYOUT_IDS.put(R.layout.f99, 4);
        LAYOUT_IDS.put(R.layout.ha3, 5);
        LAYOUT_IDS.put(R.layout.elz, 6);
    }

    @Override
    public native List<DataBinderMapper> collectDependencies();
    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int n);
    @Override
    public native String convertBrIdToString(int n);
    @Override
    public native int getLayoutId(String tag);
    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int n);

    public static class LayoutIds {
        public static final HashMap<String, Integer> LAYOUT_MAP = new HashMap<>(6);

        static  {
            LAYOUT_MAP.put(StringDecoder.decode(new byte[]{}, 114), R.layout.pt);
            LAYOUT_MAP.put(StringDecoder.decode(new byte[]{}, 35), R.layout.skb);
            LAYOUT_MAP.put(NativeStrings.decode(new byte[]{}, 119), R.layout.oar);
            LAYOUT_MAP.put(StringDecoder.decode(new byte[]{}, 61), R.layout.f99);
            LAYOUT_MAP.put(StringDecoder.decode(new byte[]{}, 28), R.layout.ha3);
            LAYOUT_MAP.put(NativeStrings.decode(new byte[]{}, 246), R.layout.elz);
        }

        private LayoutIds() {}
    }

    public static class BrIds {
        public static final SparseArray<String> BR_NAMES = new SparseArray<>(4);

        static  {
            BR_NAMES.put(0,
                    NativeStrings.decode(new byte[]{}, 182));
            BR_NAMES.put(1,
                    NativeStrings.decode(new byte[]{}, 151));
            BR_NAMES.put(2,
                    NativeStrings.decode(new byte[]{}, 252));
            BR_NAMES.put(3,
                    NativeStrings.decode(new byte[]{}, 195));
        }

        private BrIds() {}
    }
}
