/*
 * Maps login-module layout resource ids to their generated binding classes for androidx data
 * binding. getDataBinder converts a layout id to a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and constructs the matching binding
 * implementation. getLayoutId and convertBrIdToString answer the reverse lookups from two nested
 * tables, which are built on their first use. collectDependencies lists the mappers of the
 * libraries and modules this module's bindings build on.
 */
package com.dj.module.app.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.login.databinding.ActivityBindingMobileBindingImpl;
import com.dj.module.app.login.databinding.ActivityChangePasswordBindingImpl;
import com.dj.module.app.login.databinding.ActivityLoginBindingImpl;
import com.dj.module.app.login.databinding.ActivityLoginForgetpwdBindingImpl;
import com.dj.module.app.login.databinding.ActivityLoginRegisterBindingImpl;
import com.dj.module.app.login.databinding.ActivityLoginSetpwdBindingImpl;
import com.dj.module.app.login.databinding.ActivityLoginToPatriarchBindingImpl;
import com.dj.module.app.login.databinding.DialogCommonTipsBindingImpl;
import com.dj.module.app.login.databinding.DialogWechatLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @mark: 自动生成的, 这是一个收口管理类
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key. A result
     * of 0 therefore means the layout does not belong to this module.
     */
    private static final int LAYOUT_ACTIVITYBINDINGMOBILE = 1;

    private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

    private static final int LAYOUT_ACTIVITYLOGIN = 3;

    private static final int LAYOUT_ACTIVITYLOGINFORGETPWD = 4;

    private static final int LAYOUT_ACTIVITYLOGINREGISTER = 5;

    private static final int LAYOUT_ACTIVITYLOGINSETPWD = 6;

    private static final int LAYOUT_ACTIVITYLOGINTOPATRIARCH = 7;

    private static final int LAYOUT_DIALOGCOMMONTIPS = 8;

    private static final int LAYOUT_DIALOGWECHATLOGIN = 9;

    /**
     * The keys are R.layout ids and the values are the local constants above, one entry for each
     * of the nine layouts.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_mobile, LAYOUT_ACTIVITYBINDINGMOBILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_forgetpwd, LAYOUT_ACTIVITYLOGINFORGETPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_register, LAYOUT_ACTIVITYLOGINREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_setpwd, LAYOUT_ACTIVITYLOGINSETPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_to_patriarch, LAYOUT_ACTIVITYLOGINTOPATRIARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_tips, LAYOUT_DIALOGCOMMONTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wechat_login, LAYOUT_DIALOGWECHATLOGIN);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Layout ids from other modules map to 0, which skips the switch and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is required before any case is chosen. A missing tag throws
            // RuntimeException, and a tag that does not match the layout throws
            // IllegalArgumentException.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYBINDINGMOBILE: {
                    if ("layout/activity_binding_mobile_0".equals(tag)) {
                        return new ActivityBindingMobileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_binding_mobile is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCHANGEPASSWORD: {
                    if ("layout/activity_change_password_0".equals(tag)) {
                        return new ActivityChangePasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLOGIN: {
                    // A match needs the exact tag string. For example, activity_login's root must
                    // carry "layout/activity_login_0", the same key that InnerLayoutIdLookup maps
                    // back to this layout id.
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLOGINFORGETPWD: {
                    if ("layout/activity_login_forgetpwd_0".equals(tag)) {
                        return new ActivityLoginForgetpwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_forgetpwd is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLOGINREGISTER: {
                    if ("layout/activity_login_register_0".equals(tag)) {
                        return new ActivityLoginRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_register is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLOGINSETPWD: {
                    if ("layout/activity_login_setpwd_0".equals(tag)) {
                        return new ActivityLoginSetpwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_setpwd is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLOGINTOPATRIARCH: {
                    if ("layout/activity_login_to_patriarch_0".equals(tag)) {
                        return new ActivityLoginToPatriarchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_to_patriarch is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGCOMMONTIPS: {
                    if ("layout/dialog_common_tips_0".equals(tag)) {
                        return new DialogCommonTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_common_tips is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGWECHATLOGIN: {
                    if ("layout/dialog_wechat_login_0".equals(tag)) {
                        return new DialogWechatLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_wechat_login is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup is made.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the first view's tag is checked. This method returns null for every layout, so no
        // binding is built from an array of roots.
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
        // A null tag gives 0, the same result as an unknown tag, so callers see 0 as meaning no
        // layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids with no entry, such as 35 or any negative id, give null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four mappers added below. New instances are created on
        // every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dj.module.app.common.DataBinderMapperImpl());
        result.add(new com.dw.project.lib_global.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        /**
         * Indexes are BR ids. Each string must equal the name of the BR constant with that value;
         * for example, 24 gives "name".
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
         * Maps tag strings back to R.layout ids. These keys must be the same strings getDataBinder
         * compares view tags against.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/activity_binding_mobile_0", R.layout.activity_binding_mobile);
            sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_login_forgetpwd_0", R.layout.activity_login_forgetpwd);
            sKeys.put("layout/activity_login_register_0", R.layout.activity_login_register);
            sKeys.put("layout/activity_login_setpwd_0", R.layout.activity_login_setpwd);
            sKeys.put("layout/activity_login_to_patriarch_0", R.layout.activity_login_to_patriarch);
            sKeys.put("layout/dialog_common_tips_0", R.layout.dialog_common_tips);
            sKeys.put("layout/dialog_wechat_login_0", R.layout.dialog_wechat_login);
        }
    }
}
