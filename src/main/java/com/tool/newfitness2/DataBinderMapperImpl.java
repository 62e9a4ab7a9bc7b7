/*
 * Resolves Android data-binding layout resource ids and view tags into this module's binding
 * classes. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small
 * local number. That number selects a switch case, which checks the root view's tag against one
 * expected string before building the binding. getLayoutId goes the other way, from a tag string
 * back to a resource id, through InnerLayoutIdLookup. Ids or tags not listed here yield null or 0,
 * and collectDependencies supplies three other mappers for the framework to consult.
 */
package com.tool.newfitness2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.databinding.ActivityCalendarBindingImpl;
import com.tool.newfitness2.databinding.ActivityCameraPreviewBindingImpl;
import com.tool.newfitness2.databinding.ActivityLauncherBindingImpl;
import com.tool.newfitness2.databinding.ActivityMainBindingImpl;
import com.tool.newfitness2.databinding.ActivityRecordBindingImpl;
import com.tool.newfitness2.databinding.ActivityRunnerMapBindingImpl;
import com.tool.newfitness2.databinding.ActivityScheduleAddBindingImpl;
import com.tool.newfitness2.databinding.ActivityScheduleListBindingImpl;
import com.tool.newfitness2.databinding.DialogConfirmBindingImpl;
import com.tool.newfitness2.databinding.DialogDeleteConfirmBindingImpl;
import com.tool.newfitness2.databinding.DialogEditBindingImpl;
import com.tool.newfitness2.databinding.DialogExerciseResultBindingImpl;
import com.tool.newfitness2.databinding.DialogRecordLabelBindingImpl;
import com.tool.newfitness2.databinding.DialogScheduleLabelBindingImpl;
import com.tool.newfitness2.databinding.FraMain01BindingImpl;
import com.tool.newfitness2.databinding.FraMain02BindingImpl;
import com.tool.newfitness2.databinding.FraMain03BindingImpl;
import com.tool.newfitness2.databinding.FraMainMyBindingImpl;
import com.tool.newfitness2.databinding.LayoutDialogScheduleAddBindingImpl;
import com.tool.newfitness2.databinding.LayoutDialogScheduleEditBindingImpl;
import com.tool.newfitness2.databinding.LayoutItemViewBindingImpl;
import com.tool.newfitness2.databinding.LayoutScheduleCalendarViewBindingImpl;
import com.tool.newfitness2.databinding.LayoutTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables must stay in step: INTERNAL_LAYOUT_ID_LOOKUP, the cases in getDataBinder and the
 * tags in InnerLayoutIdLookup. A layout added to only some of them makes its lookups return null
 * or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * leaves 0 to mean a layout this mapper does not know. The 23 values must stay distinct, since
   * duplicate case labels in the switch would not compile.
   */
  private static final int LAYOUT_ACTIVITYCALENDAR = 1;

  private static final int LAYOUT_ACTIVITYCAMERAPREVIEW = 2;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYRECORD = 5;

  private static final int LAYOUT_ACTIVITYRUNNERMAP = 6;

  private static final int LAYOUT_ACTIVITYSCHEDULEADD = 7;

  private static final int LAYOUT_ACTIVITYSCHEDULELIST = 8;

  private static final int LAYOUT_DIALOGCONFIRM = 9;

  private static final int LAYOUT_DIALOGDELETECONFIRM = 10;

  private static final int LAYOUT_DIALOGEDIT = 11;

  private static final int LAYOUT_DIALOGEXERCISERESULT = 12;

  private static final int LAYOUT_DIALOGRECORDLABEL = 13;

  private static final int LAYOUT_DIALOGSCHEDULELABEL = 14;

  private static final int LAYOUT_FRAMAIN01 = 15;

  private static final int LAYOUT_FRAMAIN02 = 16;

  private static final int LAYOUT_FRAMAIN03 = 17;

  private static final int LAYOUT_FRAMAINMY = 18;

  private static final int LAYOUT_LAYOUTDIALOGSCHEDULEADD = 19;

  private static final int LAYOUT_LAYOUTDIALOGSCHEDULEEDIT = 20;

  private static final int LAYOUT_LAYOUTITEMVIEW = 21;

  private static final int LAYOUT_LAYOUTSCHEDULECALENDARVIEW = 22;

  private static final int LAYOUT_LAYOUTTITLEBAR = 23;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; sized 23 for the 23
   * entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Filled once when the class is initialized; the order of the puts does not affect lookups,
    // because each key is a different layout resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_preview, LAYOUT_ACTIVITYCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_runner_map, LAYOUT_ACTIVITYRUNNERMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_add, LAYOUT_ACTIVITYSCHEDULEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_list, LAYOUT_ACTIVITYSCHEDULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_confirm, LAYOUT_DIALOGDELETECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit, LAYOUT_DIALOGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exercise_result, LAYOUT_DIALOGEXERCISERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record_label, LAYOUT_DIALOGRECORDLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_schedule_label, LAYOUT_DIALOGSCHEDULELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_schedule_add, LAYOUT_LAYOUTDIALOGSCHEDULEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_schedule_edit, LAYOUT_LAYOUTDIALOGSCHEDULEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_view, LAYOUT_LAYOUTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_schedule_calendar_view, LAYOUT_LAYOUTSCHEDULECALENDARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
  }

  /**
   * Returns mappers from the base adapters library and from the com.library.middle and
   * com.viterbi.common modules, so layouts and BR ids defined there can also be resolved. A new
   * list and new mapper instances are built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a BR id to its property name through InnerBrLookup. Only ids 0 through 3 are present, and
   * SparseArray.get yields null for any other id, such as 4.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single-root layout. It returns null when layoutId is not one of this
   * module's 23 layouts and throws RuntimeException when the root view has no tag. It throws
   * IllegalArgumentException when the tag is not the one expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_edit becomes 11 (LAYOUT_DIALOGEDIT), while a layout id from
    // another module becomes 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero skips the tag check entirely and goes straight to the final null return.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a missing tag fails the same way for every known
      // layout, before any case-specific comparison.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag "layout/<name>_0" for its own layout name. Calling equals
      // on the string literal returns false for any tag that is not an equal String, such as an
      // Integer.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCALENDAR: {
          if ("layout/activity_calendar_0".equals(tag)) {
            return new ActivityCalendarBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout's tag was actually
          // attached to the view.
          throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERAPREVIEW: {
          if ("layout/activity_camera_preview_0".equals(tag)) {
            return new ActivityCameraPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUNNERMAP: {
          if ("layout/activity_runner_map_0".equals(tag)) {
            return new ActivityRunnerMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_runner_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULEADD: {
          if ("layout/activity_schedule_add_0".equals(tag)) {
            return new ActivityScheduleAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULELIST: {
          if ("layout/activity_schedule_list_0".equals(tag)) {
            return new ActivityScheduleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          // Example: a view whose tag is "layout/dialog_confirm_0", looked up under
          // R.layout.dialog_confirm, gets a DialogConfirmBindingImpl. The same lookup with the tag
          // "layout/dialog_edit_0" throws instead.
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETECONFIRM: {
          if ("layout/dialog_delete_confirm_0".equals(tag)) {
            return new DialogDeleteConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDIT: {
          if ("layout/dialog_edit_0".equals(tag)) {
            return new DialogEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXERCISERESULT: {
          if ("layout/dialog_exercise_result_0".equals(tag)) {
            return new DialogExerciseResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exercise_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECORDLABEL: {
          if ("layout/dialog_record_label_0".equals(tag)) {
            return new DialogRecordLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_record_label is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCHEDULELABEL: {
          if ("layout/dialog_schedule_label_0".equals(tag)) {
            return new DialogScheduleLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_schedule_label is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGSCHEDULEADD: {
          if ("layout/layout_dialog_schedule_add_0".equals(tag)) {
            return new LayoutDialogScheduleAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_schedule_add is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGSCHEDULEEDIT: {
          if ("layout/layout_dialog_schedule_edit_0".equals(tag)) {
            return new LayoutDialogScheduleEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_schedule_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMVIEW: {
          if ("layout/layout_item_view_0".equals(tag)) {
            return new LayoutItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSCHEDULECALENDARVIEW: {
          if ("layout/layout_schedule_calendar_view_0".equals(tag)) {
            return new LayoutScheduleCalendarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_schedule_calendar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId translates to 0. Every local number from 1 to 23 has a case that
    // either returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout resource id. A null tag and an unlisted tag both
   * give 0, and passing that 0 to getDataBinder returns null.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that holder class is not
    // initialized by such a call.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fra_main_02_0" gives R.layout.fra_main_02, while "layout/fra_main_02_1" is
    // absent and gives 0. The null test before unboxing keeps a missing key from throwing
    // NullPointerException on the int return.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout with several root views, where the tag is taken from the first root.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: unknown layout ids become 0 and fall through to
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0]'s tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view has a tag also ends at the
      // null return below.
      switch (localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holder class whose table is built on first access to sKeys, and only convertBrIdToString
   * accesses it.
   */
  private static class InnerBrLookup {
    /**
     * Indexed by BR id, with the property name as the value; capacity 4 matches the four puts
     * below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Ids 0 to 3 are contiguous, so any negative id or any id above 3 has no name.
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
      sKeys.put(2, "titleRight");
      sKeys.put(3, "titleStr");
    }
  }

  /**
   * Holder for the tag-to-layout table, initialized on the first getLayoutId call with a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys have the form "layout/<layout name>_0". Each must equal the string that the matching
     * getDataBinder case accepts, so a tag resolved here is also accepted when its binding is
     * built.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // There are 23 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, so every resource id
      // listed there can be reached from its tag.
      sKeys.put("layout/activity_calendar_0", R.layout.activity_calendar);
      sKeys.put("layout/activity_camera_preview_0", R.layout.activity_camera_preview);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_record_0", R.layout.activity_record);
      sKeys.put("layout/activity_runner_map_0", R.layout.activity_runner_map);
      sKeys.put("layout/activity_schedule_add_0", R.layout.activity_schedule_add);
      sKeys.put("layout/activity_schedule_list_0", R.layout.activity_schedule_list);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_delete_confirm_0", R.layout.dialog_delete_confirm);
      sKeys.put("layout/dialog_edit_0", R.layout.dialog_edit);
      sKeys.put("layout/dialog_exercise_result_0", R.layout.dialog_exercise_result);
      sKeys.put("layout/dialog_record_label_0", R.layout.dialog_record_label);
      sKeys.put("layout/dialog_schedule_label_0", R.layout.dialog_schedule_label);
      sKeys.put("layout/fra_main_01_0", R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/layout_dialog_schedule_add_0", R.layout.layout_dialog_schedule_add);
      sKeys.put("layout/layout_dialog_schedule_edit_0", R.layout.layout_dialog_schedule_edit);
      sKeys.put("layout/layout_item_view_0", R.layout.layout_item_view);
      sKeys.put("layout/layout_schedule_calendar_view_0", R.layout.layout_schedule_calendar_view);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
    }
  }
}
