/*
 * Tests the forgot-password and set-password screens of a logged-in student, opened by their
 * ARouter routes. Forgot password asks for an image captcha before sending an SMS code. It then
 * checks the phone against the account, runs a resend countdown and saves the new password only
 * with the right SMS code. The SMS code and the stored password are read by reflection from the
 * backend's store, where codes are kept as "phone|code" and students are kept under their schools.
 * Set password checks that both fields are filled, the 8-15 letters-and-digits rule and that the
 * two fields match, then returns to the main screen.
 */
package com.dj.module.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.util.EncryptionUtils;
import com.common.module.util.util.RandomCodeUtils;
import com.dj.module.app.home.home.ui.activity.MainActivity;
import com.dj.module.app.login.databinding.ActivityLoginForgetpwdBinding;
import com.dj.module.app.login.databinding.ActivityLoginSetpwdBinding;
import com.dj.module.app.login.ui.activity.ForgetPasswordActivity;
import com.dj.module.app.login.ui.activity.SetPasswordActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

/**
 * Forgot password and set password of a student. No screen of the app links to them, so
 * they are opened by their routes, after the student has logged in.
 */
public class StudentPasswordTest extends LoginTestBase {

    /** Presses get-code and answers the image captcha with the given text. */
    private static Dialog captcha(ActivityLoginForgetpwdBinding f, String phone) {
        // Pressing get-code opens the captcha dialog at once, before any request.
        type(f.edForgetPwdPhone, phone);
        click(f.tvForgetPwdForgetCode);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void answer(Dialog dialog, String code) {
        EditText input = dialog.getWindow().findViewById(R.id.ed_register_code);
        input.setText(code);
        // Views are looked up through the dialog's window, where its layout lives.
        click(dialog.getWindow().findViewById(R.id.tv_register_sure));
    }

    @Test
    public void forgotPasswordAsksImageCaptchaThenSendsSmsAndStartsTheTimer() throws Exception {
        loginFirstStudent();
        ARouter.getInstance().build("/moduleAppLogin/forgetPasswordActivity").navigation();
        ForgetPasswordActivity forget = (ForgetPasswordActivity) open(awaitStarted());
        ActivityLoginForgetpwdBinding f = binding(forget);
        assertEquals("获取验证码", f.tvForgetPwdForgetCode.getText().toString());

        Dialog dialog = captcha(f, "13800000009");
        answer(dialog, "zzzz");
        // A wrong answer is refused with the typed text before the message, and the dialog stays
        // open for another try.
        assertEquals("zzzz验证码错误", latestToast());
        assertTrue(dialog.isShowing());
        // The captcha generator keeps the code it last drew, so reading it gives the right answer.
        answer(dialog, RandomCodeUtils.getInstance().getCode());
        assertFalse(dialog.isShowing());
        // The captcha passes, but 13800000009 does not match account 20230001, so no SMS goes out
        // and get-code stays enabled.
        until(() -> "手机号与账号不符".equals(latestToast()));
        assertTrue(f.tvForgetPwdForgetCode.isEnabled());

        answer(captcha(f, "13800000001"), RandomCodeUtils.getInstance().getCode());
        until(() -> "验证码已发送".equals(latestToast()));
        idle(100);
        assertFalse(f.tvForgetPwdForgetCode.isEnabled());
        // Once the code is sent, the button counts down under a resend label.
        assertTrue(f.tvForgetPwdForgetCode.getText().toString().startsWith("重新获取("));
        // 61 seconds of main-looper time run the countdown out and restore the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(f.tvForgetPwdForgetCode.isEnabled());
        assertEquals("重新获取验证码", f.tvForgetPwdForgetCode.getText().toString());

        // 提交 sends the typed code and password with the kept msgid
        type(f.edForgetPwdCode, "000000".equals(smsCode()) ? "111111" : "000000");
        type(f.edForgetPwdPassword, "abcd1234");
        type(f.edForgetPwdConfirmpwd, "abcd5678");
        click(f.btForgetPwdForgetSubmit);
        // The mismatch is found on the screen itself, so the toast is there without waiting.
        assertEquals("两次输入的密码不一致", latestToast());
        type(f.edForgetPwdConfirmpwd, "abcd1234");
        click(f.btForgetPwdForgetSubmit);
        until(() -> "验证码错误".equals(latestToast()));
        assertFalse(forget.isFinishing());
        type(f.edForgetPwdCode, smsCode());
        click(f.btForgetPwdForgetSubmit);
        until(() -> "密码设置成功".equals(latestToast()));
        assertTrue(forget.isFinishing());
        // The server keeps the md5 of the password, so the new password is compared in that form.
        assertEquals(EncryptionUtils.md5("abcd1234"), studentPassword("20230001"));
    }

    /** The SMS code the backend replacement sent (it prints it; no SMS goes out). */
    private String smsCode() throws Exception {
        Map<?, ?> codes = (Map<?, ?>) field(field(backend, "store"), "codes");
        for (Object sent : codes.values()) {
            // Entries read "phone|code"; the prefix "13800000001|" is 12 characters long, so
            // substring(12) leaves only the code.
            if (sent.toString().startsWith("13800000001|")) return sent.toString().substring(12);
        }
        throw new AssertionError("no SMS code sent");
    }

    /** The password (md5) the school server holds for the student. */
    private String studentPassword(String userNum) throws Exception {
        JsonObject seed = (JsonObject) field(field(backend, "store"), "seed");
        for (JsonElement school : seed.getAsJsonArray("schools")) {
            for (JsonElement st : school.getAsJsonObject().getAsJsonArray("students")) {
                // Walks every student of every school in the seed and returns the password of the
                // first one whose UserNum matches.
                if (userNum.equals(st.getAsJsonObject().get("UserNum").getAsString())) return st.getAsJsonObject().get("password").getAsString();
            }
        }
        throw new AssertionError("no student " + userNum);
    }

    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        // getDeclaredField finds only fields declared by the owner's own class, so an inherited
        // field throws here.
        return f.get(owner);
    }

    @Test
    public void loggedInStudentSetsAPasswordMixingLettersAndDigits() throws Exception {
        loginFirstStudent();
        ARouter.getInstance().build("/moduleAppLogin/setPasswordActivity").withString("userid", "1001").navigation();
        SetPasswordActivity set = (SetPasswordActivity) open(awaitStarted());
        ActivityLoginSetpwdBinding s = binding(set);

        click(s.btSetPasswordComplete);
        assertEquals("请输入密码", latestToast());
        type(s.edSetPasswordPassword, "abcdefgh");
        click(s.btSetPasswordComplete);
        assertEquals("请输入确认密码", latestToast());
        type(s.edSetPasswordConfirmpwd, "abcdefgh");
        click(s.btSetPasswordComplete);
        // Eight letters with no digit break the rule, even though both fields match.
        assertEquals("密码须为8-15位字母和数字组合", latestToast());
        type(s.edSetPasswordPassword, "abcd1234");
        type(s.edSetPasswordConfirmpwd, "abcd5678");
        click(s.btSetPasswordComplete);
        assertEquals("两次输入的密码不一致", latestToast());

        type(s.edSetPasswordConfirmpwd, "abcd1234");
        // Cleared so the toast checked after the main screen starts comes from this press.
        ShadowToast.reset();
        click(s.btSetPasswordComplete);
        Intent main = awaitStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("密码设置成功", latestToast());
        assertTrue(set.isFinishing());
    }
}
