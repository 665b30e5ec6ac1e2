/*
 * Reads every ARouter route from the router's group index, logs in as a student or a parent
 * against the backend replacement, and opens each route that fits that role. Fragment routes are
 * attached to one bare AppCompatActivity host; activity routes are built from the intent the
 * navigation started and are closed afterwards. checkScreen requires a content view and walks
 * every data binding the screen holds, requiring each final view or include field to be set.
 * Failures are collected so one run lists every broken route. withParams supplies each route's
 * extras, using the children list and the call record that the parent login stores.
 */
package com.dw.project.dianming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dj.module.app.common.em.SelectContentType;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.interf.DataCallBack;
import com.dj.module.app.common.network.retrofit.model.ChildInfoEntity;
import com.dj.module.app.common.network.retrofit.model.parent.CallHistoryEntity;
import com.dj.module.app.home.home.modules.parent.em.AnswerType;
import com.dj.module.app.home.home.modules.parent.viewmodel.CallRecordsViewModel;
import com.dj.module.app.home.home.ui.activity.MainActivity;
import com.dj.module.app.home.home.viewmodel.GlobalViewViewModel;
import com.dw.project.dianming.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Every routed screen opens from its ARouter route with its layout and bindings, as student or parent. */
public class RoutesTest extends AppTestBase {

    /** Screens of the parent account (parent package, IM chat) open as parent, the main tabs as both, the rest as student. */
    private static boolean opensAs(String path, RouteMeta meta, boolean parent) {
        // The main activity and its two tab fragments return true for both roles.
        if (path.equals("/moduleAppHome/mainActivity") || path.endsWith("/homeRecycleViewFragment") || path.endsWith("/mineFragment")) {
            return true;
        }
        // For example, a destination in a .modules.parent. package opens only when parent is true,
        // and any other route only when it is false; the chat route counts as a parent route.
        return parent == (meta.getDestination().getName().contains(".modules.parent.") || path.equals("/moduleApp/chatActivity"));
    }

    /** Routes whose screen cannot open, with the reason. */
    private static final Map<String, String> CANNOT_OPEN = Map.of();

    /** Routed fragments checked in the activity that hosts them: those that need the arguments their host gives them. */
    private static final Map<String, String> HOSTS = Map.of(
            "/moduleAppHome/CallRecordsFragment", "/moduleAppHome/CallRecordsActivity",
            "/moduleAppHome/ChildInfoFragment", "/moduleAppHome/ChildInfoListActivity",
            // its code takes the hosting DormitorySignActivity for granted
            "/moduleAppHome/dormitorySignFragment", "/moduleAppHome/dormitorySignActivity");

    @Test
    public void splashReachesMainScreenForLoggedInStudent() throws Exception {
        loginStudent("20230001");
        // Clears the in-memory role that the login left, so the splash runs on the stored state
        // alone.
        AppMgr.setRoleType(null);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Gives the splash time for its requests and its delayed start of the next screen.
        idle(300);
        Intent next = nextStarted();
        assertNotNull("splash started nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isRequest", false));
        Activity main = open(next);
        idle(300);
        checkScreen("/moduleAppHome/mainActivity", main, null);
        String screen = AppLauncher.describe(main);
        // Both texts come from the backend replacement's data: the school name and the class
        // check-in entry of the main screen.
        assertTrue(screen, screen.contains("示例第一中学") && screen.contains("课堂签到"));
    }

    /** The binding ids of each module's BR resolve to their own names through that module's mapper. */
    @Test
    public void bindingIdsResolveToTheirNames() throws Exception {
        // Each module's generated mapper is paired with its own BR class.
        for (String module : new String[]{"com.dw.project.lib_global", "com.dj.module.app.common", "com.dj.module.app.face",
                "com.dj.module.app.mine", "com.dj.module.app.home", "com.dj.module.app.login"}) {
            DataBinderMapper mapper = (DataBinderMapper) Class.forName(module + ".DataBinderMapperImpl").getDeclaredConstructor().newInstance();
            // getFields returns the public BR ids; getInt(null) reads each static value.
            for (Field id : Class.forName(module + ".BR").getFields()) {
                // The message names the module whose mapper gives a different name for an id.
                assertEquals(module, id.getName(), mapper.convertBrIdToString(id.getInt(null)));
            }
        }
    }

    @Test
    public void studentRoutesOpen() throws Exception {
        // routes() asserts that the main activity route exists, so empty router tables fail before
        // any login.
        Map<String, RouteMeta> routes = routes();
        loginStudent("20230001");
        openAll(routes, false);
    }

    @Test
    public void parentRoutesOpen() throws Exception {
        Map<String, RouteMeta> routes = routes();
        loginParentWithCall();
        openAll(routes, true);
    }

    /**
     * Kept so openRoute can look up the route metadata of a fragment's hosting activity.
     */
    private Map<String, RouteMeta> routes;

    private void openAll(Map<String, RouteMeta> routes, boolean parent) {
        this.routes = routes;
        // One plain host serves as the navigation context and as the container for every fragment
        // route.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> failed = new ArrayList<>();
        int opened = 0;
        for (Map.Entry<String, RouteMeta> route : routes.entrySet()) {
            if (!opensAs(route.getKey(), route.getValue(), parent)) {
                continue;
            }
            // Routes listed here are reported and skipped rather than counted as failures.
            if (CANNOT_OPEN.containsKey(route.getKey())) {
                System.out.println("not opened: " + route.getKey() + ": " + CANNOT_OPEN.get(route.getKey()));
                continue;
            }
            try {
                openRoute(route.getKey(), route.getValue(), host);
                opened++;
            } catch (Throwable e) {
                // The message carries the whole cause chain, then up to five app frames of the
                // root cause.
                StringBuilder why = new StringBuilder(route.getKey()).append(": ").append(e);
                for (Throwable c = e.getCause(); c != null; c = c.getCause()) why.append(" / ").append(c);
                Throwable root = e;
                while (root.getCause() != null) root = root.getCause();
                int shown = 0;
                for (StackTraceElement at : root.getStackTrace()) {
                    // Platform, JDK and org.* frames, which include JUnit and Robolectric, are
                    // filtered out, leaving the app's own frames.
                    if (shown < 5 && !at.getClassName().matches("(java|android|androidx|org|sun|jdk)\\..*")) {
                        why.append("\n    at ").append(at);
                        shown++;
                    }
                }
                failed.add(why.toString());
            }
            // Drops one start that this route may have left pending.
            nextStarted();
        }
        assertTrue(failed.size() + " route(s) failed:\n" + String.join("\n", failed), failed.isEmpty());
        // Guards against the role filter or the route list leaving almost nothing checked.
        assertTrue(opened > 10);
    }

    private void openRoute(String path, RouteMeta meta, AppCompatActivity host) throws Exception {
        // A fragment that needs its host's arguments is checked inside the host activity, which is
        // opened from the host route's metadata.
        if (HOSTS.containsKey(path)) {
            open(HOSTS.get(path), routes.get(HOSTS.get(path)), host, path, meta.getDestination());
        } else {
            open(path, meta, host, null, null);
        }
    }

    /**
     * Navigates; a fragment is attached to the host, an activity is started as the system would (and
     * checked for the hosted fragment, if one is named).
     */
    private void open(String path, RouteMeta meta, AppCompatActivity host, String hostedPath, Class<?> hosted) throws Exception {
        // The drain loop empties the queue, so the intent read afterwards is the one this
        // navigation started.
        Postcard postcard = withParams(path, ARouter.getInstance().build(path));
        while (nextStarted() != null) {
            // earlier screens' starts
        }
        // For a fragment route the result is a new fragment instance; for an activity route the
        // start is recorded and the result is not used.
        Object result = postcard.navigation(host);
        if (meta.getType() == RouteType.FRAGMENT) {
            assertTrue(path + " gave " + result, result instanceof Fragment);
            Fragment fragment = (Fragment) result;
            // commitNow runs the transaction at once, so the fragment's view exists before it is
            // checked.
            host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
            idle(100);
            checkScreen(path, fragment, fragment.getView());
            // Removing the fragment leaves the content empty for the next fragment route.
            host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
            return;
        }
        Intent started = nextStarted();
        assertNotNull(path + " started no activity", started);
        // The started intent must name the route's own destination class.
        assertEquals(meta.getDestination().getName(), started.getComponent().getClassName());
        // Building from the started intent passes the extras from withParams on to the screen.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(meta.getDestination().asSubclass(Activity.class), started);
        try {
            // A routed activity that is not an AppCompatActivity fails here with a
            // ClassCastException, which is collected like any other failure.
            AppCompatActivity activity = (AppCompatActivity) screen.setup().get();
            idle(100);
            checkScreen(path, activity, null);
            if (hosted != null) {
                Fragment shown = null;
                // If several fragments are of the hosted class, the last one in the manager's list
                // is checked.
                for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                    shown = fragment.getClass() == hosted ? fragment : shown;
                }
                assertNotNull(hostedPath + ": " + path + " shows no " + hosted.getSimpleName(), shown);
                checkScreen(hostedPath, shown, shown.getView());
            }
        } finally {
            // Closed in finally, so a failed screen still leaves the window stack.
            close(screen);
        }
    }

    /** Takes the screen away, so its window leaves the next screen's layout passes. */
    private static void close(ActivityController<? extends Activity> screen) {
        try {
            screen.pause().stop().destroy();
        } catch (Throwable ignored) {
            // a screen that failed to come up may not go down cleanly either
        }
    }

    /** Content view inflated; each data binding the screen holds bound, with all its views and included bindings. */
    private static void checkScreen(String path, Object screen, View root) throws Exception {
        if (screen instanceof Activity) {
            ViewGroup content = ((Activity) screen).findViewById(android.R.id.content);
            assertTrue(path + ": no content view", content.getChildCount() > 0);
            root = content.getChildAt(0);
        } else {
            assertNotNull(path + ": fragment has no view", root);
        }
        // a binding the screen keeps only in a local variable
        if (DataBindingUtil.getBinding(root) != null) {
            checkBinding(path + " layout", DataBindingUtil.getBinding(root));
        }
        // Walks up the screen's own superclasses and stops at the first android or androidx class;
        // each non-static binding field must be set.
        for (Class<?> c = screen.getClass(); c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || !ViewDataBinding.class.isAssignableFrom(f.getType())) {
                    continue;
                }
                f.setAccessible(true);
                ViewDataBinding binding = (ViewDataBinding) f.get(screen);
                assertNotNull(path + ": binding " + f.getName() + " not set", binding);
                checkBinding(path + " " + f.getName(), binding);
            }
        }
    }

    private static void checkBinding(String where, ViewDataBinding binding) throws Exception {
        // Generated bindings keep their views and included bindings in final fields; non-final
        // fields are skipped. For example, an include field is checked again one level down under
        // its dotted name.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                boolean view = View.class.isAssignableFrom(f.getType());
                boolean include = ViewDataBinding.class.isAssignableFrom(f.getType());
                if (Modifier.isStatic(f.getModifiers()) || !Modifier.isFinal(f.getModifiers()) || !(view || include)) {
                    continue;
                }
                f.setAccessible(true);
                Object value = f.get(binding);
                assertNotNull(where + "." + f.getName() + " not bound (layout lacks it)", value);
                if (include) {
                    checkBinding(where + "." + f.getName(), (ViewDataBinding) value);
                }
            }
        }
    }

    /** The extras the screens' callers give. */
    private static Postcard withParams(String path, Postcard p) {
        // The first child of the parent login, or null when no children list is stored, as after a
        // student login.
        ChildInfoEntity child = AppMgr.getChildInfoList() != null && !AppMgr.getChildInfoList().isEmpty()
                ? AppMgr.getChildInfoList().get(0) : null;
        Bundle bundle = new Bundle();
        switch (path) {
            case "/moduleAppHome/mainActivity":
                return p.withBoolean("isRequest", true);
            case "/common/alive_face_detector":
            case "/common/alive_face_detector1":
                return p.withInt("typeInt", 1).withString("userid", UserMgr.getUserId());
            case "/moduleAppCommom/createPasswordActivity":
                return p.withString("userid", UserMgr.getUserId()).withString("page1", "main");
            case "/modukeAppHome/dormitoryAbnormalActivity":
                return p.withInt("state", 2).withString("time", "2026-12-01 22:40:00");
            case "/moduleAppHome/leaveDetailsActivity":
                return p.withString("leaveId", "1");
            case "/moduleAppHome/classSign/classAbnormalActivity":
                return p.withString("TaskNum", "C1");
            case "/moduleAppHome/timetable/courseDetailsActivity":
                return p.withString("name", "语文").withString("ClassRoom", "101").withString("WeekNum", "1")
                        .withString("ClassNum", "C0101").withString("teacher", "王老师");
            case "/moduleAppHome/WriteTemperatureActivity":
                return p.withInt("frequence", 3).withInt("count", 0);
            case "/moduleAppHome/phonePayActivity":
                return p.withString("payName", "话费充值").withString("payUrl", "phone_pay");
            case "/moduleAppHome/baseWebViewActivity":
                return p.withString("url", "http://portal.example/appPage/user_agreement.html").withString("SubmenuName", "用户协议");
            case "/moduleAppLogin/loginActivity":
            case "/moduleAppLogin/LoginToPatriarchActivity":
                return p.withString("ServerName", "示例第一中学");
            case "/moduleAppLogin/setPasswordActivity":
                return p.withString("userid", UserMgr.getUserId());
            case "/moduleAppLogin/registerActivity":
            case "/moduleAppLogin/ChangePasswordActivity":
            case "/moduleAppHome/FriendsAndRelativesActivity":
            case "/moduleAppHome/InviteByPhoneActivity":
                return p.withString("phone", "13900000000");
            case "/moduleAppLogin/BindingMobileActivity":
                return p.withString("openid", "wx-openid-demo").withString("headImgUrl", "").withString("phone", "");
            case "/moduleAppHome/AddChildInfoActivity":
                return p.withInt("type", 1);
            case "/moduleAppHome/ChooseContentActivity":
                // Sets the content type on the shared child entity before it is serialized into
                // the bundle.
                child.setContentType(SelectContentType.School);
                bundle.putSerializable("ChildInfoEntity", child);
                return p.withBundle("bundle", bundle);
            case "/moduleAppHome/QueryCallDurationActivity":
                bundle.putSerializable("ChildInfoEntity", child);
                return p.withBundle("bundle", bundle);
            case "/moduleAppHome/CallRecordsDetailsActivity":
                // The call record stored by loginParentWithCall.
                bundle.putSerializable("CallHistoryDetails", call);
                return p.withBundle("bundle", bundle);
            case "/moduleApp/chatActivity":
                // The chat route is opened with the first child's IM user id as its account.
                return p.withString("account", child != null ? child.getTimUserId() : null);
            default:
                return p;
        }
    }

    /** Every route of the registered tables, read from their groups. */
    @SuppressWarnings("unchecked")
    private static Map<String, RouteMeta> routes() throws Exception {
        // Reads the router's internal group index reflectively; it is a static map from group name
        // to group class.
        Field index = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("groupsIndex");
        index.setAccessible(true);
        // A TreeMap sorts the paths, so routes open in a fixed order and failures are listed
        // sorted.
        Map<String, RouteMeta> routes = new TreeMap<>();
        for (Class<? extends IRouteGroup> group : ((Map<String, Class<? extends IRouteGroup>>) index.get(null)).values()) {
            // Each group writes its path-to-metadata entries into the shared map.
            group.getConstructor().newInstance().loadInto(routes);
        }
        assertTrue(routes.keySet().toString(), routes.containsKey("/moduleAppHome/mainActivity"));
        return routes;
    }

    /** The parent login of the app (with the md5 password), then the children list as the home screen fetches it. */
    private static void loginParentWithCall() {
        loginParent("13900000000");
        // Fetches the children list as the home screen does, then waits until at least one child
        // is stored.
        GlobalViewViewModel.getChildrenList(null);
        waitFor(() -> AppMgr.getChildInfoList() != null && !AppMgr.getChildInfoList().isEmpty());
        // a call record, as the call records list hands one to its details screen
        call = null;
        new CallRecordsViewModel().getCallHistoryList(AnswerType.ALl.getValue(), 0, new DataCallBack<CallHistoryEntity>() {
            @Override
            public void onSuccess(CallHistoryEntity history) {
                // The first record of the history is the one handed to the details screen.
                call = history.getData().get(0);
            }

            @Override
            public void onFailure(String cause) {
            }
        });
        waitFor(() -> call != null);
    }

    /**
     * Written by the callback in loginParentWithCall and read by withParams.
     */
    private static CallHistoryEntity.DataBean call;
}
