/*
 * Resolves layout ids and tags to binding objects for this module, reports the field name behind
 * each BR id, and lists three other modules' mappers through collectDependencies. Both layout
 * tables are empty, so getDataBinder returns null and getLayoutId returns 0 for every input.
 * convertBrIdToString is the one lookup that yields data, from a 35-entry table that mirrors BR.
 */
package com.dw.project.lib_global;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a global layout id to a local case number. With no entries, get returns its default of 0,
   * which fails the > 0 test in both getDataBinder methods.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return early so that views[0] below cannot throw. The tag is read from
    // the first view only.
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
    // A null tag maps to 0, the same value returned for an unknown tag, so callers cannot tell the
    // two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 34, so an unknown BR id yields null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below. Data binding consults these alongside this
    // mapper when it resolves layouts and BR ids.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dj.module.app.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys equal the BR constants and values are their field names. Capacity 35 covers ids 0
     * through 34.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
