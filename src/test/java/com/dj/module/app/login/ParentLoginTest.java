/*
 * Drives the parent login screen from the splash with the parent role: phone-and-password login,
 * the refusals for empty fields and an unticked agreement, the WeChat offer after repeated wrong
 * passwords, and WeChat login for a bound and an unbound user. WeChat sign-in is set up with
 * Wechat.setUser, which fixes the openid, name and avatar a WeChat login reports, and noWechatUser
 * clears it after every test. Each successful path ends with the main screen started and the user
 * manager holding the expected phone.
 */
package com.dj.module.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import android.os.Looper;

import com.dj.module.app.common.em.RoleType;
import com.dj.module.app.common.em.SPService;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.home.home.ui.activity.MainActivity;
import com.dj.module.app.login.databinding.ActivityBindingMobileBinding;
import com.dj.module.app.login.databinding.ActivityLoginToPatriarchBinding;
import com.dj.module.app.login.databinding.DialogWechatLoginBinding;
import com.dj.module.app.login.ui.activity.BindingMobileActivity;
import com.dj.module.app.login.ui.activity.LoginToPatriarchActivity;
import com.dj.module.app.login.ui.dialog.BaseDialog;

import androidx.databinding.DataBindingUtil;

import cn.sharesdk.wechat.friends.Wechat;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class ParentLoginTest extends LoginTestBase {

    @After
    public void noWechatUser() {
        // Without this, a user set by one test would still answer the WeChat login in the next.
        Wechat.clearUser();
    }

    private static LoginToPatriarchActivity parentLogin() throws Exception {
        LoginToPatriarchActivity login = (LoginToPatriarchActivity) startAs(true);
        // Pressing Next with the parent role stores that role in the app manager before the login
        // screen opens.
        assertEquals(RoleType.Parent, AppMgr.getRoleType());
        return login;
    }

    @Test
    public void parentLogsInWithPhoneAndPassword() throws Exception {
        LoginToPatriarchActivity login = parentLogin();
        // the parent login shows no back title
        assertEquals("", ((TextView) login.findViewById(R.id.tv_single_back)).getText().toString());
        ActivityLoginToPatriarchBinding b = binding(login);
        type(b.etLoginUser, "13900000000");
        type(b.etLoginPassword, "123456");
        click(b.ivLoginIsAgree);
        click(b.btLoginLogin);

        Intent main = awaitStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen is told to load its data on arrival.
        assertTrue(main.getBooleanExtra("isRequest", false));
        assertTrue(login.isFinishing());
        assertTrue(SPService.isLogin());
        assertEquals("13900000000", SPService.getLastLoginAccount());
        assertEquals("13900000000", UserMgr.getUser().getPhone());
    }

    @Test
    public void emptyFieldsAndUntickedAgreementAreRefused() throws Exception {
        ActivityLoginToPatriarchBinding b = binding(parentLogin());
        click(b.btLoginLogin);
        assertEquals("请输入您的手机号", latestToast());
        type(b.etLoginUser, "13900000000");
        click(b.btLoginLogin);
        assertEquals("请输入您的登录密码", latestToast());
        type(b.etLoginPassword, "123456");
        click(b.btLoginLogin);
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", latestToast());
        click(b.ivWeChat);
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", latestToast());
        idle(200);
        // Every refusal above is only a toast; no screen is started, even after time has passed
        // for a request to return.
        assertNull(nextStarted());
    }

    @Test
    public void fromTheFourthWrongPasswordWechatLoginIsOfferedForFiveSeconds() throws Exception {
        Wechat.setUser("wx-openid-demo", "家长", "http://img.example/head.png");
        ActivityLoginToPatriarchBinding b = binding(parentLogin());
        type(b.etLoginUser, "13900000000");
        type(b.etLoginPassword, "654321");
        click(b.ivLoginIsAgree);
        for (int i = 1; i <= 3; i++) {
            ShadowToast.reset();
            click(b.btLoginLogin);
            until(() -> "密码错误".equals(latestToast()));
            // Up to the third wrong password only the toast appears, with no WeChat offer dialog.
            assertFalse(ShadowDialog.getLatestDialog() instanceof BaseDialog);
        }
        click(b.btLoginLogin);
        // The fourth failure shows the offer dialog instead; the wait is needed because the login
        // answer arrives asynchronously.
        until(() -> ShadowDialog.getLatestDialog() instanceof BaseDialog);
        Dialog offer = ShadowDialog.getLatestDialog();
        // The dialog's layout is data-bound, so its binding can be found from any of its views,
        // here the confirm button.
        DialogWechatLoginBinding d = DataBindingUtil.findBinding(offer.findViewById(R.id.tv_confirm));
        assertEquals("账号或密码不正确", d.tvMsg1.getText().toString());
        assertEquals("5", d.tvCountdown.getText().toString());
        // Six seconds of main-looper time let the five-second countdown finish; the dialog closes
        // itself and no screen is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse("closes itself after 5 s", offer.isShowing());
        assertNull(nextStarted());

        click(b.btLoginLogin);
        // ShadowDialog keeps returning the closed dialog until another is shown, so the wait
        // compares against it to get the dialog of this fifth failure.
        until(() -> ShadowDialog.getLatestDialog() != offer);
        d = DataBindingUtil.findBinding(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // Confirming logs in with the WeChat user set at the start, whose account has the phone
        // 13900000000.
        click(d.tvConfirm);
        Intent main = awaitStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("13900000000", UserMgr.getUser().getPhone());
    }

    @Test
    public void boundWechatUserLogsIn() throws Exception {
        Wechat.setUser("wx-openid-demo", "家长", "http://img.example/head.png");
        ActivityLoginToPatriarchBinding b = binding(parentLogin());
        click(b.ivLoginIsAgree);
        click(b.ivWeChat);
        Intent main = awaitStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(SPService.isLogin());
        assertEquals("13900000000", UserMgr.getUser().getPhone());
    }

    @Test
    public void newWechatUserBindsMobileWithSmsCodeThenLogsIn() throws Exception {
        Wechat.setUser("wx-openid-new", "新家长", "http://img.example/new.png");
        LoginToPatriarchActivity login = parentLogin();
        ActivityLoginToPatriarchBinding b = binding(login);
        click(b.ivLoginIsAgree);
        click(b.ivWeChat);
        Intent toBind = awaitStarted();
        assertEquals(BindingMobileActivity.class.getName(), toBind.getComponent().getClassName());
        // The unbound openid is passed on so the bind screen can attach the phone to it.
        assertEquals("wx-openid-new", toBind.getStringExtra("openid"));
        BindingMobileActivity bind = (BindingMobileActivity) open(toBind);
        ActivityBindingMobileBinding m = binding(bind);

        type(m.etPhone, "1390000");
        click(m.tvRegisterCode);
        // Seven digits are refused before any request, so the toast is checked at once.
        assertEquals("请输正确的手机号", latestToast());
        type(m.etPhone, "13911110000");
        click(m.tvRegisterCode);
        until(() -> latestToast() != null && latestToast().startsWith("验证码已发送"));
        String code = latestToast().replaceAll("\\D", "");
        // Lets the countdown tick so the button text shows the seconds left.
        idle(100);
        assertFalse(m.tvRegisterCode.isEnabled());
        assertTrue(m.tvRegisterCode.getText().toString().startsWith("获取验证码("));
        // 61 seconds of main-looper time run the countdown out; the button then comes back with a
        // retry label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(m.tvRegisterCode.isEnabled());
        assertEquals("重新获取验证码", m.tvRegisterCode.getText().toString());

        click(m.btRegisterSubmit);
        // The name is checked before the code, so this submit stops there.
        assertEquals("请输入您的姓名", latestToast());
        type(m.etName, "新家长");
        // A code sure to differ from the real one: "111111" if the real one is "000000", else
        // "000000".
        type(m.etVerificationCode, "000000".equals(code) ? "111111" : "000000");
        click(m.btRegisterSubmit);
        until(() -> "验证码错误".equals(latestToast()));
        type(m.etVerificationCode, code);
        click(m.btRegisterSubmit);
        until(bind::isFinishing);
        // 118 is the bind screen's success code; the login screen acts on it once the result is
        // delivered.
        assertEquals(118, shadowOf(bind).getResultCode());

        // Robolectric does not pass results between activities, so the result is given to the
        // login screen as onActivityResult would receive it.
        shadowOf(login).receiveResult(toBind, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        Intent main = awaitStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("13911110000", UserMgr.getUser().getPhone());
    }
}
