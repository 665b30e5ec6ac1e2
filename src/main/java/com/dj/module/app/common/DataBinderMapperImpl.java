/*
 * Data-binding mapper for this module. It turns a layout resource id and an inflated root view
 * into the matching generated binding class. The static `INTERNAL_LAYOUT_ID_LOOKUP` maps each of
 * the three layout resource ids to a local number from 1 to 3, and the `getDataBinder` switch uses
 * that number. The view's tag `layout/<name>_0` must then match before a binding is created. The
 * two inner lookup classes map in the other direction: a tag to a layout id, and a BR id to a
 * variable name. `collectDependencies` lists the library mappers that data binding also consults.
 */
package com.dj.module.app.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.databinding.ActivityCreatePasswordBindingImpl;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBindingImpl;
import com.dj.module.app.common.databinding.ToolbarSingleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @mark: 自动生成的, 这是一个收口管理类
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYCREATEPASSWORD = 1;

    private static final int LAYOUT_ACTIVITYPUBLICTOOLBAR = 2;

    private static final int LAYOUT_TOOLBARSINGLE = 3;

    /**
     * SparseIntArray.get returns 0 for a missing key, so the local numbers start at 1 and 0 can
     * mean "not one of this module's layouts".
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_password, LAYOUT_ACTIVITYCREATEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_toolbar, LAYOUT_ACTIVITYPUBLICTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_single, LAYOUT_TOOLBARSINGLE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.toolbar_single gives 3, and any layout id from another module
        // gives 0, which falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The generated layout writes its tag onto the root view; a view that has lost its tag
            // cannot be matched to a binding and fails right away.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYCREATEPASSWORD: {
                    // The tag has to name the same layout as the id; a mismatch, such as a
                    // different layout's tag on this view, is an IllegalArgumentException rather
                    // than a null result.
                    if ("layout/activity_create_password_0".equals(tag)) {
                        return new ActivityCreatePasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_password is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPUBLICTOOLBAR: {
                    if ("layout/activity_public_toolbar_0".equals(tag)) {
                        return new ActivityPublicToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_public_toolbar is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLBARSINGLE: {
                    if ("layout/toolbar_single_0".equals(tag)) {
                        return new ToolbarSingleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_single is invalid. Received: " + tag);
                }
            }
        }
        // null tells the data-binding framework that this mapper does not own the layout, so it
        // goes on to the mappers from collectDependencies.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added: the data-binding base adapters and the
        // com.chad.library module.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        /**
         * Capacity 35 matches the 35 entries put below.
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
         * Keys are the same three tag strings that getDataBinder compares against, so a layout
         * renamed there must be renamed here too.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/activity_create_password_0", R.layout.activity_create_password);
            sKeys.put("layout/activity_public_toolbar_0", R.layout.activity_public_toolbar);
            sKeys.put("layout/toolbar_single_0", R.layout.toolbar_single);
        }
    }
}
