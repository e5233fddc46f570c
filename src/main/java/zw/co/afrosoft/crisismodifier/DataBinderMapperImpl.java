/*
 * Turns layout resource IDs into binding objects for eight activity layouts. A static
 * SparseIntArray maps each R.layout ID to a local constant from 1 to 8. getDataBinder looks that
 * constant up, checks the root view's tag against the one string that layout accepts, and
 * constructs the matching binding class. getLayoutId runs the other way, from tag string to
 * R.layout ID, through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. All tables are static, filled once by static initializers and only read
 * afterwards.
 */
package zw.co.afrosoft.crisismodifier;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zw.co.afrosoft.crisismodifier.databinding.ActivityDownloadLookupBindingImpl;
import zw.co.afrosoft.crisismodifier.databinding.ActivityHfmdataCapturingBindingImpl;
import zw.co.afrosoft.crisismodifier.databinding.ActivityHfmdataFieldsViewBindingImpl;
import zw.co.afrosoft.crisismodifier.databinding.ActivityHfmdataViewBindingImpl;
import zw.co.afrosoft.crisismodifier.databinding.ActivityHfmeditDataBindingImpl;
import zw.co.afrosoft.crisismodifier.databinding.ActivityHfmformsBindingImpl;
import zw.co.afrosoft.crisismodifier.databinding.ActivityMainBindingImpl;
import zw.co.afrosoft.crisismodifier.databinding.ActivitySyncAttendanceBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these eight. Each constant must stay positive and distinct or the switch
   * cases in getDataBinder would collide.
   */
  private static final int LAYOUT_ACTIVITYDOWNLOADLOOKUP = 1;

  private static final int LAYOUT_ACTIVITYHFMDATACAPTURING = 2;

  private static final int LAYOUT_ACTIVITYHFMDATAFIELDSVIEW = 3;

  private static final int LAYOUT_ACTIVITYHFMDATAVIEW = 4;

  private static final int LAYOUT_ACTIVITYHFMEDITDATA = 5;

  private static final int LAYOUT_ACTIVITYHFMFORMS = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYSYNCATTENDANCE = 8;

  /**
   * Keyed by R.layout ID with the LAYOUT_ constants as values, sized for the eight entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_lookup, LAYOUT_ACTIVITYDOWNLOADLOOKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hfmdata_capturing, LAYOUT_ACTIVITYHFMDATACAPTURING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hfmdata_fields_view, LAYOUT_ACTIVITYHFMDATAFIELDSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hfmdata_view, LAYOUT_ACTIVITYHFMDATAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hfmedit_data, LAYOUT_ACTIVITYHFMEDITDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hfmforms, LAYOUT_ACTIVITYHFMFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sync_attendance, LAYOUT_ACTIVITYSYNCATTENDANCE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main gives 7 and leads to the LAYOUT_ACTIVITYMAIN case, while
    // a layout ID not in the table gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root view cannot be matched to a layout, so any of the eight known layouts
        // fails here instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the same one InnerLayoutIdLookup uses for that
      // layout; a non-null tag that differs throws IllegalArgumentException carrying the received
      // value, so a matching layout ID alone is not enough.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOWNLOADLOOKUP: {
          if ("layout/activity_download_lookup_0".equals(tag)) {
            return new ActivityDownloadLookupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_lookup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHFMDATACAPTURING: {
          if ("layout/activity_hfmdata_capturing_0".equals(tag)) {
            return new ActivityHfmdataCapturingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hfmdata_capturing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHFMDATAFIELDSVIEW: {
          if ("layout/activity_hfmdata_fields_view_0".equals(tag)) {
            return new ActivityHfmdataFieldsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hfmdata_fields_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHFMDATAVIEW: {
          if ("layout/activity_hfmdata_view_0".equals(tag)) {
            return new ActivityHfmdataViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hfmdata_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHFMEDITDATA: {
          if ("layout/activity_hfmedit_data_0".equals(tag)) {
            return new ActivityHfmeditDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hfmedit_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHFMFORMS: {
          if ("layout/activity_hfmforms_0".equals(tag)) {
            return new ActivityHfmformsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hfmforms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYNCATTENDANCE: {
          if ("layout/activity_sync_attendance_0".equals(tag)) {
            return new ActivitySyncAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sync_attendance is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, because the switch covers all eight local IDs and
    // every case either returns or throws.
    return null;
  }

  /**
   * Multi-root form: a null or empty array returns null, and only views[0] supplies the tag. The
   * switch has no cases, so after the tag check this returns null for every layout, the eight
   * known ones included.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map; unknown tags also give 0, so callers read 0
    // as no match.
    if (tag == null) {
      return 0;
    }
    // The null check comes before unboxing because HashMap.get returns null for an absent key, and
    // unboxing that null would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any ID other than 0 and 1, so callers can receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added, the data binding library's base-adapters
    // mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from BR ID to property name; as a nested holder it is initialized the first time sKeys
   * is accessed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId; each key must equal the tag getDataBinder accepts for
   * the same layout, or a tag resolved here would be rejected there. Initialized lazily, like
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_download_lookup_0", zw.co.afrosoft.crisismodifier.R.layout.activity_download_lookup);
      sKeys.put("layout/activity_hfmdata_capturing_0", zw.co.afrosoft.crisismodifier.R.layout.activity_hfmdata_capturing);
      sKeys.put("layout/activity_hfmdata_fields_view_0", zw.co.afrosoft.crisismodifier.R.layout.activity_hfmdata_fields_view);
      sKeys.put("layout/activity_hfmdata_view_0", zw.co.afrosoft.crisismodifier.R.layout.activity_hfmdata_view);
      sKeys.put("layout/activity_hfmedit_data_0", zw.co.afrosoft.crisismodifier.R.layout.activity_hfmedit_data);
      sKeys.put("layout/activity_hfmforms_0", zw.co.afrosoft.crisismodifier.R.layout.activity_hfmforms);
      sKeys.put("layout/activity_main_0", zw.co.afrosoft.crisismodifier.R.layout.activity_main);
      sKeys.put("layout/activity_sync_attendance_0", zw.co.afrosoft.crisismodifier.R.layout.activity_sync_attendance);
    }
  }
}
