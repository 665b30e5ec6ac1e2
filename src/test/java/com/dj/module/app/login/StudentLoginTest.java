/*
 * Follows the student login on the first school: typing the account, ticking the agreement and
 * confirming the student shown in a dialog. The tests check what a login leaves in the user
 * manager and in shared preferences. They also cover the refusals and the cancel that leave the
 * user logged out, and adding a second account from the instead-sign screen reached by its ARouter
 * route. Finally, the agreement and privacy links are checked to open the web view.
 */
package com.dj.module.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.CeServerEntity;
import com.dj.module.app.common.network.retrofit.model.LoginResponse;
import com.dj.module.app.home.databinding.ActivityBaseWebviewBinding;
import com.dj.module.app.home.home.ui.activity.MainActivity;
import com.dj.module.app.home.webview.ui.activity.BaseWebviewActivity;
import com.dj.module.app.login.databinding.ActivityLoginBinding;
import com.dj.module.app.login.ui.activity.LoginActivity;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class StudentLoginTest extends LoginTestBase {

    @Test
    public void studentTypesAccountConfirmsAndArrivesAtMain() throws Exception {
        LoginActivity login = studentLogin();
        // Choosing the school stores its entry, with group id 2001, in shared preferences.
        assertEquals("2001", SharePreferenceUtils.getObject(AppMgr.application, CeServerEntity.class).getGroupId());
        ActivityLoginBinding b = binding(login);
        type(b.edLoginAccount, "20230001");
        click(b.ivLoginIsAgree);
        click(b.btLoginLogin);
        AlertDialog confirm = confirmDialog();
        TextView message = confirm.findViewById(android.R.id.message);
        // Before logging in, the dialog shows the number, name and class the server returns for
        // the account, so the student can check them.
        assertEquals("学号：20230001\n姓名：zhangsan\n班级：高一(1)班", message.getText().toString());
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));

        Intent main = awaitStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("isRequest", false));
        // A first login is not a child login; the default of true makes a missing extra fail.
        assertFalse(main.getBooleanExtra("isChildLogin", true));
        assertTrue(UserMgr.isLogin());
        assertEquals("1001", UserMgr.getUserId());
        assertTrue(UserMgr.isMainAccount());
        // the account is offered again next time for this school
        assertEquals("20230001", SharePreferenceUtils.get(login, "2001", ""));
    }

    @Test
    public void emptyAccountUntickedAgreementUnknownAccountAndBackInConfirm() throws Exception {
        LoginActivity login = studentLogin();
        ActivityLoginBinding b = binding(login);
        click(b.btLoginLogin);
        assertEquals("请输入账号", latestToast());
        type(b.edLoginAccount, "20239999");
        click(b.btLoginLogin);
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", latestToast());
        click(b.ivLoginIsAgree);
        click(b.btLoginLogin);
        until(() -> "账号不存在".equals(latestToast()));
        // An unknown account ends with the toast alone; no confirm dialog is left showing.
        assertNull(ShadowDialog.getLatestDialog() instanceof AlertDialog ? ShadowDialog.getLatestDialog() : null);

        type(b.edLoginAccount, "20230001");
        click(b.btLoginLogin);
        // Cancelling the dialog leaves the student on the login screen, logged out, with nothing
        // started.
        click(confirmDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        idle(200);
        assertNull(nextStarted());
        assertFalse(UserMgr.isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void loggedInStudentAddsSubAccountFromInsteadSign() throws Exception {
        loginFirstStudent();
        ARouter.getInstance().build("/moduleAppMine/mSInsteadSignActivity").navigation();
        Activity insteadSign = open(awaitStarted());
        click(insteadSign.findViewById(com.dj.module.app.mine.R.id.tv_msInsteadSign_addCount));
        Intent toLogin = awaitStarted();
        // The sub-account login is flagged by an int extra of 1.
        assertEquals(1, toLogin.getIntExtra("isChildLogin", 0));
        ActivityLoginBinding b = binding(open(toLogin));
        // The screen fills in the last account saved for this school.
        assertEquals("20230001", b.edLoginAccount.getText().toString());
        type(b.edLoginAccount, "20230002");
        click(b.ivLoginIsAgree);
        click(b.btLoginLogin);
        click(confirmDialog().getButton(AlertDialog.BUTTON_POSITIVE));

        Intent main = awaitStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("isChildLogin", false));
        // Every logged-in account is kept in one stored list; the sub account comes after the
        // first.
        List<LoginResponse> accounts = (List<LoginResponse>) SharePreferenceUtils.getObject(AppMgr.application,
                new TypeToken<List<LoginResponse>>() {}.getType());
        assertEquals(2, accounts.size());
        assertEquals("20230002", accounts.get(1).getUserNum());
    }

    @Test
    public void agreementAndPrivacyPolicyOpenInTheWebView() throws Exception {
        ActivityLoginBinding b = binding(studentLogin());
        click(b.tvLoginAgree2);
        Intent page = nextStarted();
        assertEquals(BaseWebviewActivity.class.getName(), page.getComponent().getClassName());
        BaseWebviewActivity web = (BaseWebviewActivity) open(page);
        ActivityBaseWebviewBinding w = binding(web);
        // The agreement link loads its page into the web view.
        assertEquals("http://portal.example/appPage/user_agreement.html", shadowOf(w.wvBaseWebView).getLastLoadedUrl());
        assertEquals("用户协议", page.getStringExtra("SubmenuName"));

        click(b.tvLoginAgree4);
        page = nextStarted();
        // The privacy link is checked only through the intent's extras, without opening the page.
        assertEquals("http://portal.example/appPage/privacy_policy.html", page.getStringExtra("url"));
        assertEquals("隐私政策", page.getStringExtra("SubmenuName"));
    }
}
