/*
 * Checks the two SMS flows a parent reaches from the parent login screen: registering a new phone
 * number and resetting a password. Each test starts at the splash with the parent role and types a
 * phone on the login screen, which the opened screen receives already filled in. The code is read
 * back from the toast the screen shows. Fields are then filled one per submit, so each validation
 * message appears in turn. The registration result is handed back to the login screen by hand, and
 * the login screen then opens the main screen.
 */
package com.dj.module.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.home.home.ui.activity.MainActivity;
import com.dj.module.app.login.databinding.ActivityChangePasswordBinding;
import com.dj.module.app.login.databinding.ActivityLoginRegisterBinding;
import com.dj.module.app.login.databinding.ActivityLoginToPatriarchBinding;
import com.dj.module.app.login.ui.activity.ChangePasswordActivity;
import com.dj.module.app.login.ui.activity.LoginToPatriarchActivity;
import com.dj.module.app.login.ui.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Parent registration and password change by SMS, both reached from the parent login. */
public class ParentAccountTest extends LoginTestBase {

    /** Presses the get-code button and reads the code from the reply the screen shows. */
    private static String requestCode(android.widget.TextView button) {
        // Cleared first so the wait below sees only the toast this press produces.
        ShadowToast.reset();
        click(button);
        until(() -> latestToast() != null);
        assertTrue(latestToast(), latestToast().startsWith("验证码已发送"));
        // The button is disabled while its countdown runs, so a disabled button shows the timer
        // started.
        assertFalse("timer running", button.isEnabled());
        // Keeps only the digits: a toast such as "验证码已发送 482913" yields "482913"; any other digit
        // in the message would be kept too.
        return latestToast().replaceAll("\\D", "");
    }

    private static void submitExpecting(android.view.View submit, String toast) {
        ShadowToast.reset();
        click(submit);
        // Waits instead of reading once, because the reply can come from a background request; the
        // reset keeps an earlier toast with the same text from ending the wait.
        until(() -> toast.equals(latestToast()));
    }

    @Test
    public void newParentRegistersWithSmsCodeAndIsLoggedIn() throws Exception {
        LoginToPatriarchActivity login = (LoginToPatriarchActivity) startAs(true);
        ActivityLoginToPatriarchBinding b = binding(login);
        type(b.etLoginUser, "13900000000");
        click(b.btnRegister);
        Intent toRegister = nextStarted();
        assertEquals(RegisterActivity.class.getName(), toRegister.getComponent().getClassName());
        // The register screen is started for a result under the login screen's request code, so
        // its result can be delivered back later.
        assertEquals(LoginToPatriarchActivity.REQUEST_CODE, shadowOf(login).getNextStartedActivityForResult().requestCode);
        RegisterActivity register = (RegisterActivity) open(toRegister);
        ActivityLoginRegisterBinding r = binding(register);
        assertEquals("13900000000", r.etPhone.getText().toString());

        ShadowToast.reset();
        click(r.tvRegisterCode);
        // 13900000000 is already registered, so asking for a code is refused and the button stays
        // usable.
        until(() -> "该手机号已注册".equals(latestToast()));
        assertTrue(r.tvRegisterCode.isEnabled());

        type(r.etPhone, "13922223333");
        String code = requestCode(r.tvRegisterCode);
        // The order of these messages shows the screen checks password, confirmation and code
        // before it compares the two passwords, so "abc124" is caught only once the code is typed.
        submitExpecting(r.btRegisterSubmit, "请输入您的登录密码");
        type(r.etPassword, "abc123");
        submitExpecting(r.btRegisterSubmit, "请输入确认密码");
        type(r.etConfirmPassword, "abc124");
        submitExpecting(r.btRegisterSubmit, "请输入您的验证码");
        type(r.etVerificationCode, code);
        submitExpecting(r.btRegisterSubmit, "两次密码不一致，请重新输入");
        type(r.etConfirmPassword, "abc123");
        submitExpecting(r.btRegisterSubmit, "注册成功");
        assertTrue(register.isFinishing());
        assertEquals(112, shadowOf(register).getResultCode());

        // Robolectric does not pass results between activities, so the register screen's result is
        // given to the login screen as onActivityResult would receive it.
        shadowOf(login).receiveResult(toRegister, 112, shadowOf(register).getResultIntent());
        Intent main = awaitStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("13922223333", UserMgr.getUser().getPhone());
    }

    @Test
    public void parentChangesPasswordBySmsAndLogsInWithTheNewOne() throws Exception {
        LoginToPatriarchActivity login = (LoginToPatriarchActivity) startAs(true);
        ActivityLoginToPatriarchBinding b = binding(login);
        type(b.etLoginUser, "13900000000");
        click(b.btnFindPassword);
        ChangePasswordActivity change = (ChangePasswordActivity) open(nextStarted());
        ActivityChangePasswordBinding c = binding(change);
        assertEquals("13900000000", c.etPhone.getText().toString());

        String code = requestCode(c.tvRegisterCode);
        type(c.etPassword, "newpass1");
        type(c.etConfirmPassword, "newpass1");
        // A code sure to differ from the real one: "111111" when the real code is "000000",
        // otherwise "000000".
        type(c.etVerificationCode, "000000".equals(code) ? "111111" : "000000");
        submitExpecting(c.btRegisterSubmit, "验证码错误");
        assertFalse(change.isFinishing());
        type(c.etVerificationCode, code);
        submitExpecting(c.btRegisterSubmit, "密码修改成功");
        assertTrue(change.isFinishing());

        type(b.etLoginPassword, "newpass1");
        click(b.ivLoginIsAgree);
        click(b.btLoginLogin);
        Intent main = awaitStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }
}
