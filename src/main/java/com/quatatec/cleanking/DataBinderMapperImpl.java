/*
 * Maps layout ids to data-binding classes for three layouts. getDataBinder first turns the layout
 * id into a local code and returns null for any layout it does not know, so DataBindingUtil can
 * try the mappers from collectDependencies. For a known layout, it checks that the root view's tag
 * names that layout's variant before building the matching binding. getLayoutId and
 * convertBrIdToString answer reverse lookups from two tables that are loaded lazily.
 */
package com.quatatec.cleanking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quatatec.cleanking.databinding.BindItemScanImpl;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinder mapper for com.quatatec.cleanking, in the form the data-binding compiler generates (written by hand).
 * Its data-binding layouts are item_scan_layout (BindItemScan), item_pay_environment and
 * adapter_account_detection_layout; other layouts answer "not mine" and DataBindingUtil moves on to the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMSCANLAYOUT = 1;

  private static final int LAYOUT_ITEMPAYENVIRONMENT = 2;

  private static final int LAYOUT_ADAPTERACCOUNTDETECTIONLAYOUT = 3;

  /**
   * Values start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only mean
   * that the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scan_layout, LAYOUT_ITEMSCANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_environment, LAYOUT_ITEMPAYENVIRONMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_account_detection_layout, LAYOUT_ADAPTERACCOUNTDETECTIONLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any layout id missing from the table yields 0, which skips straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every data-binding root view carries a layout tag, so a null tag here throws instead of
      // picking a binding class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMSCANLAYOUT: {
          // The tag has to name exactly this layout's variant, here suffix _0. Any other tag, such
          // as one from a different layout file, is rejected with an exception instead of being
          // bound wrongly.
          if ("layout/item_scan_layout_0".equals(tag)) {
            return new BindItemScanImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scan_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYENVIRONMENT: {
          if ("layout/item_pay_environment_0".equals(tag)) {
            return new com.quatatec.cleanking.databinding.BindPayEnvironmentImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_environment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERACCOUNTDETECTIONLAYOUT: {
          if ("layout/adapter_account_detection_layout_0".equals(tag)) {
            return new com.quatatec.cleanking.databinding.BindAccountDetectionImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_account_detection_layout is invalid. Received: " + tag);
        }
      }
    }
    // A null return tells the caller that this layout belongs to another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array can never be bound, so it returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, only the tag of the first view is checked: a null tag throws, and
      // every other case falls through to a null return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is mapped to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Looks up the layout id by its full tag text, for example "layout/item_scan_layout_0" gives
    // R.layout.item_scan_layout. Any other tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0–7.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quatatec.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is built only on first use, when the JVM initialises this
   * class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // The keys are the same numbers as BR's constants, from _all at 0 to scanState at 7, so each
      // BR id converts back to its name.
      sKeys.put(0, "_all");
      sKeys.put(1, "stateColor");
      sKeys.put(2, "scanName");
      sKeys.put(3, "scanIconRes");
      sKeys.put(4, "pos");
      sKeys.put(5, "name");
      sKeys.put(6, "state");
      sKeys.put(7, "scanState");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // Each key is the exact tag the matching root view must carry in getDataBinder.
      sKeys.put("layout/item_scan_layout_0", R.layout.item_scan_layout);
      sKeys.put("layout/item_pay_environment_0", R.layout.item_pay_environment);
      sKeys.put("layout/adapter_account_detection_layout_0", R.layout.adapter_account_detection_layout);
    }
  }
}
