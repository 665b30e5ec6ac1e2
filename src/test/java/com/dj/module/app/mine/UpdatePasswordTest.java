package com.dj.module.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.util.EncryptionUtils;
import com.dj.module.app.common.network.retrofit.Webservice;
import com.dj.module.app.common.network.retrofit.model.LoginResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.retrofit.model.base.BaseHeader;
import com.dj.module.app.common.network.service.RepositoryType;
import com.dj.module.app.mine.ui.activity.MSAccountActivity;
import com.dj.module.app.mine.ui.activity.UpdatePasswordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * Change password. No screen of the app links to the account screen (/moduleAppMine/mSAccountActivity),
 * so it is opened by its route once the app has started at the main screen.
 */
public class UpdatePasswordTest extends MineTestBase {

    /** The new password is set on the school server and logs in there; the old one no longer does. */
    @Test
    public void changedPasswordLogsIn() throws Exception {
        UpdatePasswordActivity screen = updatePassword("20230001");
        submit(screen, "abc12345", "xyz12345", "xyz12345");
        waitFor(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());

        assertEquals(10000, passwordLogin("20230001", "xyz12345").getStatus());
        assertEquals("密码错误", passwordLogin("20230001", "abc12345").getMsg());
    }

    /** Empty fields, a password that is not 8-15 letters and digits, differing new ones, then a wrong old one at the server. */
    @Test
    public void passwordChecks() throws Exception {
        UpdatePasswordActivity screen = updatePassword("20230002");
        String[][] cases = {
                {"", "xyz12345", "xyz12345", "请输入原密码"},
                {"abc12345", "", "xyz12345", "请输入新密码"},
                {"abc12345", "xyz12345", "", "请再次输入新密码"},
                {"123456", "xyz12345", "xyz12345", "密码须为8-15位字母和数字组合"},
                {"abc12345", "12345678", "12345678", "密码须为8-15位字母和数字组合"},
                {"abc12345", "xyz12345", "xyz123456", "两次输入的新密码不一致"},
        };
        for (String[] c : cases) {
            submit(screen, c[0], c[1], c[2]);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        submit(screen, "abc12345", "xyz12345", "xyz12345");
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertEquals(10000, passwordLogin("20230002", "123456").getStatus());
    }

    /** From the start at the main screen: the account screen, then its change-password row. */
    private static UpdatePasswordActivity updatePassword(String account) throws Exception {
        startAtMain(account);
        ARouter.getInstance().build("/moduleAppMine/mSAccountActivity").navigation();
        MSAccountActivity screen = (MSAccountActivity) open(waitForStarted(MSAccountActivity.class));
        return (UpdatePasswordActivity) tapTo(screen.findViewById(R.id.rl_MSAccount_UpdatePwd), UpdatePasswordActivity.class);
    }

    private static void submit(UpdatePasswordActivity screen, String old, String fresh, String confirm) {
        ((EditText) screen.findViewById(R.id.ed_UpdatePwd_originalpwd)).setText(old);
        ((EditText) screen.findViewById(R.id.ed_UpdatePwd_newpwd)).setText(fresh);
        ((EditText) screen.findViewById(R.id.ed_UpdatePwd_confirmpwd)).setText(confirm);
        assertTrue(screen.findViewById(R.id.bt_UpdatePwd_determine).performClick());
    }

    /** The school server's password login (api/AppLogin/SimpleLogin/), as the app declares it. */
    private static BaseCallBean<LoginResponse> passwordLogin(String account, String password) {
        Map<String, String> form = new HashMap<>();
        form.put("account", account);
        form.put("groupId", "2001");
        form.put("password", EncryptionUtils.md5(password));
        return Webservice.getInstance(RepositoryType.School.getBaseUrl(), new BaseHeader()).login(form).toBlocking().first();
    }
}
