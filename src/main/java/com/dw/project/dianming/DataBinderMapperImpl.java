/*
 * Maps this module's two data-binding layouts to their generated binding classes. A resource
 * layout id is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag then picks the binding implementation. Tag strings and BR ids are translated
 * through the two static lookup holders. collectDependencies returns the mappers of the libraries
 * and modules, so their layouts can be resolved as well.
 */
package com.dw.project.dianming;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dw.project.dianming.databinding.ActivityChatBindingImpl;
import com.dw.project.dianming.databinding.ActivitySelectRoleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ACTIVITYSELECTROLE = 2;

  /**
   * SparseIntArray.get returns 0 for unknown ids. That is why the local constants start at 1 and
   * both getDataBinder methods test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_role, LAYOUT_ACTIVITYSELECTROLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_chat maps to 1 and goes on to the tag check. A layout id not in
    // the table maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag cannot be matched to a layout variant, so it is
      // rejected instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAT: {
          // Only the variant tagged "_0" is accepted. Any other tag on a view of this layout
          // throws IllegalArgumentException, with the received tag in the message.
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTROLE: {
          if ("layout/activity_select_role_0".equals(tag)) {
            return new ActivitySelectRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_role is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Used when a layout's root is several views, with the tag read from the first one. Null or
    // empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. A known layout whose first view is tagged still yields null, and
      // an untagged one throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value an unknown tag gives.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_chat_0" returns R.layout.activity_chat. Any other string is absent
    // from the map and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 34, since SparseArray.get gives null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dj.module.app.common.DataBinderMapperImpl());
    result.add(new com.dj.module.app.face.DataBinderMapperImpl());
    result.add(new com.dj.module.app.home.DataBinderMapperImpl());
    result.add(new com.dj.module.app.login.DataBinderMapperImpl());
    result.add(new com.dj.module.app.mine.DataBinderMapperImpl());
    result.add(new com.dw.project.lib_global.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps BR ids to property names, in alphabetical order of name, with 0 reserved for "_all".
     * Its 35 entries fill ids 0 to 34 without gaps.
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
     * The reverse of the tag check in getDataBinder: it maps each accepted tag string to its
     * resource layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_chat_0", com.dw.project.dianming.R.layout.activity_chat);
      sKeys.put("layout/activity_select_role_0", com.dw.project.dianming.R.layout.activity_select_role);
    }
  }
}
