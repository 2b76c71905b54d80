/*
 * Connects twelve Android layout resources to their generated data binding classes for this
 * module. The single-view getDataBinder turns a layout resource id into a local index 1 to 12
 * through layoutIds, checks the root view's tag against that layout's expected string, and builds
 * the matching binding or throws. getLayoutId goes the other way, from a tag string to a resource
 * id, through InnerLayoutIdLookup, and convertBrIdToString reads BrIdLookup. collectDependencies
 * hands the framework seven further mappers, which cover layouts this table does not hold.
 */
package app.databinding.layout3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.layout3.views.CardBinding;
import app.databinding.layout3.views.ChatInputBinding;
import app.databinding.layout3.views.ChatMessageBinding;
import app.databinding.layout3.views.DialogBinding;
import app.databinding.layout3.views.ListHeaderBinding;
import app.databinding.layout3.views.MediaGridBinding;
import app.databinding.layout3.views.MediaItemBinding;
import app.databinding.layout3.views.NetworkStatusBinding;
import app.databinding.layout3.views.ProfileCardBinding;
import app.databinding.layout3.views.ProfileHeaderBinding;
import app.databinding.layout3.views.SettingsRowBinding;
import app.databinding.layout3.views.ToolbarBinding;
import com.guard.strings.core.StringDecoder;
import com.lemondate.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {

  /**
   * A new list of new mapper instances is built on each call, so callers never share one list; the
   * capacity of 7 matches the seven entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.main.feature.FeatureDataBinderMapper());
    result.add(new app.ui.LayoutBinderMapper());
    result.add(new app.binding.LegacyBindingMapper());
    result.add(new app.rx.adapters.DataBinderMapperImpl2());
    result.add(new app.databinding.library.BaseAdapterBinderMapper());
    result.add(new app.plan.binding.BindingMapper());
    return result;
  }

  /**
   * Maps a layout resource id to a local index from 1 to 12 that selects the case in
   * getDataBinder. SparseIntArray.get returns 0 for a missing key, and getDataBinder reads that 0
   * as "not a layout of this mapper". For example, R.layout.esz gives 4, which leads to
   * ChatInputBinding.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    layoutIds.put(R.layout.wmo, 1);
    layoutIds.put(R.layout.bta, 2);
    layoutIds.put(R.layout.sp8, 3);
    layoutIds.put(R.layout.esz, 4);
    layoutIds.put(R.layout.btd, 5);
    layoutIds.put(R.layout.ib3, 6);
    layoutIds.put(R.layout.ua_, 7);
    layoutIds.put(R.layout.tja, 8);
    layoutIds.put(R.layout.ijv, 9);
    layoutIds.put(R.layout.hbd, 10);
    layoutIds.put(R.layout.c7b, 11);
    layoutIds.put(R.layout.lsb, 12);
  }

  /**
   * Returns null for any layoutId not in layoutIds, so the framework can ask another mapper. For a
   * known layout the root view must carry a tag, and that tag must equal the string expected for
   * the layout. Otherwise it throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is compared with the expected string as the receiver of equals. A tag that is not
      // a String fails the comparison and leads to the IllegalArgumentException rather than a
      // ClassCastException.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException(app.util.decode.core.bytes.ByteDecoder.decode(new byte[]{}, 0));
      }
      switch(localizedLayoutId) {
        // Each case has the same shape: a tag that matches builds the binding class for that
        // index, and a mismatch throws with a message built from a fresh StringBuilder and the
        // actual tag. For example, index 1 yields ProfileCardBinding only when the tag matches.
        case  1: {
          if (StringDecoder.decodeString(new byte[]{}, 13).equals(tag)) {
            return new ProfileCardBinding(bindingComponent, view);
          }
          {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(app.util.text.format.StringBuilderUtil.buildMessage(new byte[]{}, 20, builder, tag));
          }
        }
        case  2: {
          if (StringDecoder.decodeString(new byte[]{}, 82).equals(tag)) {
            return new ProfileHeaderBinding(bindingComponent, view);
          }
          {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(app.util.text.format.StringBuilderUtil.buildMessage(new byte[]{}, 102, builder, tag));
          }
        }
        case  3: {
          if (StringDecoder.decodeString(new byte[]{}, 215).equals(tag)) {
            return new DialogBinding(bindingComponent, view);
          }
          {
            StringBuilder builder = new StringBuilder();
            // This case builds its message with buildTagMessage rather than buildMessage, and
            // passes the same StringBuilder and tag arguments.
            throw new IllegalArgumentException(app.util.text.format.StringBuilderUtil.buildTagMessage(new byte[]{}, 30, builder, tag));
          }
        }
        case  4: {
          if (StringDecoder.decodeString(new byte[]{}, 110).equals(tag)) {
            return new ChatInputBinding(bindingComponent, view);
          }
          {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(app.util.text.format.StringBuilderUtil.buildMessage(new byte[]{}, 134, builder, tag));
          }
        }
        case  5: {
          if (StringDecoder.decodeString(new byte[]{}, 64).equals(tag)) {
            return new CardBinding(bindingComponent, view);
          }
          {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(app.util.text.format.StringBuilderUtil.buildMessage(new byte[]{}, 109, builder, tag));
          }
        }
        case  6: {
          if (StringDecoder.decodeString(new byte[]{}, 198).equals(tag)) {
            return new ChatMessageBinding(bindingComponent, view);
          }
          {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(app.util.text.format.StringBuilderUtil.buildTagMessage(new byte[]{}, 113, builder, tag));
          }
        }
        case  7: {
          // The expected string for this case comes from ByteDecoder.decode instead of
          // StringDecoder. The comparison with the tag works the same way.
          if (app.util.decode.core.bytes.ByteDecoder.decode(new byte[]{}, 232).equals(tag)) {
            return new MediaGridBinding(bindingComponent, view);
          }
          {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(app.util.text.format.StringBuilderUtil.buildMessage(new byte[]{}, 38, builder, tag));
          }
        }
        case  8: {
          if (StringDecoder.decodeString(new byte[]{}, 123).equals(tag)) {
            return new NetworkStatusBinding(bindingComponent, view);
          }
          {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(app.util.text.format.StringBuilderUtil.buildMessage(new byte[]{}, 185, builder, tag));
          }
        }
        case  9: {
          if (StringDecoder.decodeString(new byte[]{}, 165).equals(tag)) {
            return new ListHeaderBinding(bindingComponent, view);
          }
          {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(app.util.text.format.StringBuilderUtil.buildTagMessage(new byte[]{}, 155, builder, tag));
          }
        }
        case  10: {
          if (app.util.decode.core.bytes.ByteDecoder.decode(new byte[]{}, 197).equals(tag)) {
            return new ToolbarBinding(bindingComponent, view);
          }
          {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(app.util.text.format.StringBuilderUtil.buildMessage(new byte[]{}, 158, builder, tag));
          }
        }
        case  11: {
          if (StringDecoder.decodeString(new byte[]{}, 89).equals(tag)) {
            return new MediaItemBinding(bindingComponent, view);
          }
          {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(app.util.text.format.StringBuilderUtil.buildMessage(new byte[]{}, 103, builder, tag));
          }
        }
        case  12: {
          if (StringDecoder.decodeString(new byte[]{}, 129).equals(tag)) {
            return new SettingsRowBinding(bindingComponent, view);
          }
          {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(app.util.text.format.StringBuilderUtil.buildTagMessage(new byte[]{}, 217, builder, tag));
          }
        }
      }
    }
    // Reached only when localizedLayoutId is 0 or less, because every index from 1 to 12 either
    // returns a binding or throws.
    return null;
  }

  /**
   * A null tag and an unknown tag both give 0, which is the same "unknown" value that layoutIds
   * uses. The ternary unboxes the Integer only after the null check, so no NullPointerException
   * can occur here.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has an entry. SparseArray.get returns null for any other id, and that null is passed
   * straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.ids.get(localId);
    return tmpVal;
  }

  /**
   * The multi-configuration overload returns null for a null or empty array. For a known layout it
   * checks only the tag of views[0] and throws when that tag is null. In every other case it
   * returns null, because no branch here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Check arguments for multi-configuration.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Assuming 0th view contains the layout's root, check its tag.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(app.util.decode.core.bytes.ByteDecoder.decode(new byte[]{}, 145));
      }
    }
    return null;
  }

  /**
   * Holds the inverse of layoutIds: each tag string maps to one of the same twelve layout
   * resources, and getLayoutId reads it. The keys are computed once, when the class is first
   * loaded. If two keys came out equal, HashMap would keep only the later put.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(12);

    static {
      ids.put(StringDecoder.decodeString(new byte[]{}, 116), R.layout.wmo);
      ids.put(app.util.decode.core.bytes.ByteDecoder.decode(new byte[]{}, 126), R.layout.bta);
      ids.put(app.util.decode.core.bytes.ByteDecoder.decode(new byte[]{}, 253), R.layout.sp8);
      ids.put(app.util.decode.core.bytes.ByteDecoder.decode(new byte[]{}, 94), R.layout.esz);
      ids.put(app.util.decode.core.bytes.ByteDecoder.decode(new byte[]{}, 20), R.layout.btd);
      ids.put(app.util.decode.core.bytes.ByteDecoder.decode(new byte[]{}, 255), R.layout.ib3);
      ids.put(StringDecoder.decodeString(new byte[]{}, 112), R.layout.ua_);
      ids.put(app.util.decode.core.bytes.ByteDecoder.decode(new byte[]{}, 17), R.layout.tja);
      ids.put(StringDecoder.decodeString(new byte[]{}, 28), R.layout.ijv);
      ids.put(app.util.decode.core.bytes.ByteDecoder.decode(new byte[]{}, 137), R.layout.hbd);
      ids.put(StringDecoder.decodeString(new byte[]{}, 104), R.layout.c7b);
      ids.put(StringDecoder.decodeString(new byte[]{}, 109), R.layout.lsb);
    }
  }

  /**
   * Holds the id-to-name table used by convertBrIdToString. It has one entry, at id 0, which is
   * filled when the class is first loaded.
   */
  public static class BrIdLookup {
    public static final SparseArray<String> ids = new SparseArray<String>(1);

    static {
      ids.put(0, StringDecoder.decodeString(new byte[]{}, 160));
    }
  }
}
