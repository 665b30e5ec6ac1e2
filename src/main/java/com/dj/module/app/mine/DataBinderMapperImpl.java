/*
 * Connects this module's layouts to their binding classes for AndroidX data binding. First, a
 * layout resource id is turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag must then equal the exact expected string before the matching BindingImpl is
 * built. getLayoutId works in the other direction, from a tag string to a resource id, and
 * convertBrIdToString turns a BR number back into its property name. collectDependencies returns
 * the mappers of other libraries, which the data binding library asks about layouts not listed
 * here.
 */
package com.dj.module.app.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.mine.databinding.ActivityMineAboutBindingImpl;
import com.dj.module.app.mine.databinding.ActivityMineLanguageBindingImpl;
import com.dj.module.app.mine.databinding.ActivityMineScBindingImpl;
import com.dj.module.app.mine.databinding.ActivityMineSettingBindingImpl;
import com.dj.module.app.mine.databinding.ActivityMsinsteadSignBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an unknown key. A
   * result of 0 therefore means the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYMINEABOUT = 1;

  private static final int LAYOUT_ACTIVITYMINELANGUAGE = 2;

  private static final int LAYOUT_ACTIVITYMINESC = 3;

  private static final int LAYOUT_ACTIVITYMINESETTING = 4;

  private static final int LAYOUT_ACTIVITYMSINSTEADSIGN = 5;

  /**
   * Sized for the five layouts that are registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_about, LAYOUT_ACTIVITYMINEABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_language, LAYOUT_ACTIVITYMINELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_sc, LAYOUT_ACTIVITYMINESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_setting, LAYOUT_ACTIVITYMINESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msinstead_sign, LAYOUT_ACTIVITYMSINSTEADSIGN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0, skips the whole block and returns null, so
    // another mapper can handle that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws an exception instead of returning null, because the layout belongs to
      // this module but its binding cannot be checked.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMINEABOUT: {
          // Only this exact tag is accepted for this layout. Any other tag value throws
          // IllegalArgumentException, and the message names the tag that was received.
          if ("layout/activity_mine_about_0".equals(tag)) {
            return new ActivityMineAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINELANGUAGE: {
          if ("layout/activity_mine_language_0".equals(tag)) {
            return new ActivityMineLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINESC: {
          if ("layout/activity_mine_sc_0".equals(tag)) {
            return new ActivityMineScBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_sc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINESETTING: {
          if ("layout/activity_mine_setting_0".equals(tag)) {
            return new ActivityMineSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSINSTEADSIGN: {
          if ("layout/activity_msinstead_sign_0".equals(tag)) {
            return new ActivityMsinsteadSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msinstead_sign is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup or tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws, as in the single-view
      // version.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout whose first view has a tag still returns null
      // here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key returns 0, not null, so the Integer is never unboxed when it is null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // A BR id outside 0 to 34 returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below, which are returned in the order they
    // are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dj.module.app.common.DataBinderMapperImpl());
    result.add(new com.dw.project.lib_global.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * A capacity of 35 covers ids 0 to 34, one entry for each BR constant.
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
     * These keys are the same tag strings checked in getDataBinder. Renaming a tag in one place
     * means it must be renamed in the other, or lookup and binding will no longer agree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_mine_about_0", com.dj.module.app.mine.R.layout.activity_mine_about);
      sKeys.put("layout/activity_mine_language_0", com.dj.module.app.mine.R.layout.activity_mine_language);
      sKeys.put("layout/activity_mine_sc_0", com.dj.module.app.mine.R.layout.activity_mine_sc);
      sKeys.put("layout/activity_mine_setting_0", com.dj.module.app.mine.R.layout.activity_mine_setting);
      sKeys.put("layout/activity_msinstead_sign_0", com.dj.module.app.mine.R.layout.activity_msinstead_sign);
    }
  }
}
