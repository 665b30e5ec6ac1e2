/*
 * Builds the generated binding object for an inflated view of one of three layouts in this module,
 * and answers the reverse lookups from root tag to layout id and from property id to name. A
 * layout id is first mapped to a local constant, then the root view's tag must match the expected
 * string before the binding class is created. collectDependencies returns the mappers of other
 * modules and libraries.
 */
package com.dj.module.app.face;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.face.databinding.ActivityFaceBindingImpl;
import com.dj.module.app.face.databinding.ActivityRegisterAndRecognizeBindingImpl;
import com.dj.module.app.face.databinding.DialogModuleAppFaceResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYFACE = 1;

  private static final int LAYOUT_ACTIVITYREGISTERANDRECOGNIZE = 2;

  private static final int LAYOUT_DIALOGMODULEAPPFACERESULT = 3;

  /**
   * Maps R.layout ids to local constants 1 to 3; SparseIntArray.get returns 0 for a missing key,
   * so the constants start at 1 and callers test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face, LAYOUT_ACTIVITYFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_and_recognize, LAYOUT_ACTIVITYREGISTERANDRECOGNIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_module_app_face_result, LAYOUT_DIALOGMODULEAPPFACERESULT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Binding layouts give their root view a tag such as layout/activity_face_0; an untagged
      // view cannot be matched, so this throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFACE: {
          // Only the exact tag is accepted; any other value, say layout/activity_face_1, raises
          // IllegalArgumentException instead of creating the wrong binding.
          if ("layout/activity_face_0".equals(tag)) {
            return new ActivityFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERANDRECOGNIZE: {
          if ("layout/activity_register_and_recognize_0".equals(tag)) {
            return new ActivityRegisterAndRecognizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_and_recognize is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMODULEAPPFACERESULT: {
          if ("layout/dialog_module_app_face_result_0".equals(tag)) {
            return new DialogModuleAppFaceResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_module_app_face_result is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in the table, since the lookup then yields 0.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input gives null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the three layouts is listed here, so a known layout id still ends at the null
      // return after its tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null or unknown tags give 0; layout/activity_face_0 gives R.layout.activity_face.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 34 give null; otherwise the name matches the BR constant of that value, so
    // 24 gives name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added, one per listed package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dj.module.app.common.DataBinderMapperImpl());
    result.add(new com.dw.project.lib_global.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of BR, so each number here must map to the name of the BR constant holding it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 35 holds keys 0 to 34.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "birthday");
      sKeys.put(3, "callDuration");
      sKeys.put(4, "callEndTime");
      sKeys.put(5, "callTime");
      sKeys.put(6, "callType");
      sKeys.put(7, "childrenName");
      sKeys.put(8, "className");
      sKeys.put(9, "content1");
      sKeys.put(10, "content2");
      sKeys.put(11, "content3");
      sKeys.put(12, "dialog");
      sKeys.put(13, "dormName");
      sKeys.put(14, "dormRoomName");
      sKeys.put(15, "entity");
      sKeys.put(16, "fragment");
      sKeys.put(17, "gradeName");
      sKeys.put(18, "handle");
      sKeys.put(19, "id");
      sKeys.put(20, "identityCard");
      sKeys.put(21, "isCheck");
      sKeys.put(22, "isFinish");
      sKeys.put(23, "isShowEdit");
      sKeys.put(24, "name");
      sKeys.put(25, "num");
      sKeys.put(26, "password");
      sKeys.put(27, "phone");
      sKeys.put(28, "relationName");
      sKeys.put(29, "schoolName");
      sKeys.put(30, "schoolNum");
      sKeys.put(31, "surePassword");
      sKeys.put(32, "time");
      sKeys.put(33, "toolBar");
      sKeys.put(34, "verificationCode");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same root tags checked in getDataBinder, so this table and
     * INTERNAL_LAYOUT_ID_LOOKUP change together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_face_0", R.layout.activity_face);
      sKeys.put("layout/activity_register_and_recognize_0", R.layout.activity_register_and_recognize);
      sKeys.put("layout/dialog_module_app_face_result_0", R.layout.dialog_module_app_face_result);
    }
  }
}
