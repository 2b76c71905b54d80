package app.ui.binding6;

import android.support.util.I6573;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.text.crypt.StringCipher;

import com.shield.text.codec.StringDecoder;
import com.lemondate.android.R;

import java.util.HashMap;
import java.util.List;

public class BindingMapper extends DataBinderMapper
{
    private static final int LAYOUT_1 = 1;
    private static final int LAYOUT_2 = 2;
    private static final int LAYOUT_3 = 3;
    private static final int LAYOUT_COUNT = 4;

    private static final SparseIntArray LAYOUT_IDS;

    static
    {
        I6573.classes3Init0(1950);
        LAYOUT_IDS = new SparseIntArray(LAYOUT_COUNT);
        LAYOUT_IDS.put(R.layout.f2v, LAYOUT_1);
        LAYOUT_IDS.put(R.layout.fun, LAYOUT_2);
        LAYOUT_IDS.put(R.layout.vg7, LAYOUT_3);
        LAYOUT_IDS.put(R.layout.kw, 4);
    }

    public BindingMapper()
    {
    }

    @Override
    public native List<DataBinderMapper> collectDependencies();

    @Override
    public native String convertBrIdToString(int brId);

    @Override
    public native int getLayoutId(String tag);

    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent binderComponent, View view, int layoutId);

    @Override
    public native ViewDataBinding getDataBinder(DataBindingComponent binderComponent, View[] views, int layoutId);

    public static class LayoutIdMap
    {
        public static final HashMap<String, Integer> LAYOUT_BY_NAME;

        static
        {
            LAYOUT_BY_NAME = new HashMap<String, Integer>(LAYOUT_COUNT);
            LAYOUT_BY_NAME.put(StringDecoder.decodeString(new byte[]{}, 231), R.layout.f2v);
            LAYOUT_BY_NAME.put(StringCipher.decrypt(new byte[]{}, 148), R.layout.fun);
            LAYOUT_BY_NAME.put(StringDecoder.decodeString(new byte[]{}, 170), R.layout.vg7);
            LAYOUT_BY_NAME.put(StringDecoder.decodeString(new byte[]{}, 155), R.layout.kw);
        }

        private LayoutIdMap()
        {
        }
    }

    public static class BrIdMap
    {

        public static final SparseArray<String> NAMES = new SparseArray<String>(LAYOUT_COUNT);

        static
        {
            NAMES.put(0, StringDecoder.decodeString(new byte[]{}, 64));
            NAMES.put(1, StringCipher.decrypt(new byte[]{}, 111));
            NAMES.put(2, StringDecoder.decodeString(new byte[]{}, 237));
            NAMES.put(3, StringDecoder.decodeString(new byte[]{}, 4));
        }

        private BrIdMap()
        {
        }
    }
}
