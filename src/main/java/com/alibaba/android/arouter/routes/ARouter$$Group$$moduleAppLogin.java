/*
 * Registers the login module's eight Activity screens with the ARouter library under paths
 * starting with /moduleAppLogin. Each entry has its class, a lowercased path and the group name,
 * plus a map of argument keys to type codes where the screen takes injected arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dj.module.app.login.ui.activity.BindingMobileActivity;
import com.dj.module.app.login.ui.activity.ChangePasswordActivity;
import com.dj.module.app.login.ui.activity.ChooseSchoolActivity;
import com.dj.module.app.login.ui.activity.ForgetPasswordActivity;
import com.dj.module.app.login.ui.activity.LoginActivity;
import com.dj.module.app.login.ui.activity.LoginToPatriarchActivity;
import com.dj.module.app.login.ui.activity.RegisterActivity;
import com.dj.module.app.login.ui.activity.SetPasswordActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route group for /moduleAppLogin paths; unlike the home group it registers only ACTIVITY routes,
 * no Fragments.
 */
public class ARouter$$Group$$moduleAppLogin implements IRouteGroup {
  /**
   * Fills the caller's map the same way as the home group, with priority -1 and extra
   * Integer.MIN_VALUE on every entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The headImgUrl, phone and openid arguments match those of ChildInfoListActivity in the home
    // group.
    atlas.put("/moduleAppLogin/BindingMobileActivity", RouteMeta.build(RouteType.ACTIVITY, BindingMobileActivity.class, "/moduleapplogin/bindingmobileactivity", "moduleapplogin", new HashMap<String, Integer>() {{put("headImgUrl", 8); put("phone", 8); put("openid", 8); }}, -1, -2147483648));
    atlas.put("/moduleAppLogin/ChangePasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePasswordActivity.class, "/moduleapplogin/changepasswordactivity", "moduleapplogin", new HashMap<String, Integer>() {{put("phone", 8); }}, -1, -2147483648));
    // ServerName also appears on loginActivity with the same code 8.
    atlas.put("/moduleAppLogin/LoginToPatriarchActivity", RouteMeta.build(RouteType.ACTIVITY, LoginToPatriarchActivity.class, "/moduleapplogin/logintopatriarchactivity", "moduleapplogin", new HashMap<String, Integer>() {{put("ServerName", 8); }}, -1, -2147483648));
    atlas.put("/moduleAppLogin/chooseSchoolActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseSchoolActivity.class, "/moduleapplogin/chooseschoolactivity", "moduleapplogin", null, -1, -2147483648));
    atlas.put("/moduleAppLogin/forgetPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/moduleapplogin/forgetpasswordactivity", "moduleapplogin", null, -1, -2147483648));
    // Takes two arguments; callers opening login by path pass isChildLogin and ServerName as
    // extras under these exact key names.
    atlas.put("/moduleAppLogin/loginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/moduleapplogin/loginactivity", "moduleapplogin", new HashMap<String, Integer>() {{put("isChildLogin", 3); put("ServerName", 8); }}, -1, -2147483648));
    atlas.put("/moduleAppLogin/registerActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/moduleapplogin/registeractivity", "moduleapplogin", new HashMap<String, Integer>() {{put("phone", 8); }}, -1, -2147483648));
    // userid is all lower case here, and key matching is case-sensitive.
    atlas.put("/moduleAppLogin/setPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, SetPasswordActivity.class, "/moduleapplogin/setpasswordactivity", "moduleapplogin", new HashMap<String, Integer>() {{put("userid", 8); }}, -1, -2147483648));
  }
}
