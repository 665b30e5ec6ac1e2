/*
 * Drives the sign-for account list of the settings screen through the real UI, using two kinds of
 * shared state: the account list kept in SharePreferenceUtils under a List<LoginResponse> type,
 * and the logged-in user in UserMgr. The first test grows that list through the login screen,
 * while the second writes it directly with store() and then opens the list. insteadSign() reaches
 * the list from a main screen via the Mine tab and settings, and rows()/row() read its
 * RecyclerView once it has idled.
 */
package com.dj.module.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.LoginResponse;
import com.dj.module.app.home.home.ui.activity.MainActivity;
import com.dj.module.app.login.databinding.ActivityLoginBinding;
import com.dj.module.app.login.ui.activity.LoginActivity;
import com.dj.module.app.mine.databinding.ActivityMineSettingBinding;
import com.dj.module.app.mine.ui.activity.MSInsteadSignActivity;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The sign-for accounts of the settings screen: add through the login screen, switch, delete, and their limits. */
public class InsteadSignTest extends MineTestBase {

    /** Adds 20230001 through the login screen, switches back to the main account and deletes the added one. */
    @Test
    public void addSwitchAndDeleteSubAccount() throws Exception {
        // Starting as 20230002 leaves only that account in the list, hence one row.
        MSInsteadSignActivity list = insteadSign(startAtMain("20230002"));
        assertEquals(1, rows(list).getAdapter().getItemCount());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Adding an account goes through the ordinary login screen, so the new account becomes the
        // logged-in user.
        LoginActivity login = (LoginActivity) tapTo(list.findViewById(R.id.tv_msInsteadSign_addCount), LoginActivity.class);
        ActivityLoginBinding b = binding(login);
        b.edLoginAccount.setText("20230001");
        assertTrue(b.ivLoginIsAgree.performClick());
        assertTrue(b.btLoginLogin.performClick());
        // The login reaches the main screen only after its AlertDialog is confirmed, so the test
        // waits until one is showing and presses its positive button.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        MainActivity main = (MainActivity) open(waitForStarted(MainActivity.class));
        assertEquals("20230001", UserMgr.getUserNum());

        // Reopened from the new main screen, the list holds the first account and the added one,
        // in that order, as the row checks below rely on.
        list = insteadSign(main);
        assertEquals(2, rows(list).getAdapter().getItemCount());
        // the tick is on the account logged in
        assertNull(row(list, 0).findViewById(R.id.iv_tem_msInsteadSign_select).getBackground());
        assertNotNull(row(list, 1).findViewById(R.id.iv_tem_msInsteadSign_select).getBackground());
        // Tapping a non-current row switches to that account: a new main screen starts, and
        // UserMgr then holds 20230002 with a token.
        assertTrue(row(list, 0).findViewById(R.id.cl_item_msInsteadSign_view).performClick());
        waitForStarted(MainActivity.class);
        assertEquals("20230002", UserMgr.getUserNum());
        assertTrue(UserMgr.getToken() != null);

        // Here the list is opened from the earlier main screen; row 1 is 20230001, which is no
        // longer current, so it may be deleted.
        list = insteadSign(main);
        assertTrue(row(list, 1).findViewById(R.id.tv_tem_msInsteadSign_delete).performClick());
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Deleting asks for confirmation in a popup window, and its determine view confirms.
        assertTrue(popup.findViewById(R.id.tv_determine).performClick());
        // Read back with the same type token that store() uses, the persisted list has shrunk to
        // the main account.
        List<LoginResponse> stored = SharePreferenceUtils.getObject(AppMgr.application, new TypeToken<List<LoginResponse>>() {
        }.getType());
        assertEquals(1, stored.size());
        assertEquals("20230002", stored.get(0).getUserNum());
    }

    /** Neither the main nor the current account is deleted; the current one is not switched to; one that never logged in shows the notice; ten accounts hide the add button. */
    @Test
    public void deletionSwitchAndTenAccountRules() throws Exception {
        MainActivity main = startAtMain("20230001");
        List<LoginResponse> accounts = new ArrayList<>();
        accounts.add(account("20230002", true));
        accounts.add(account("20230001", false));
        accounts.add(account("20230003", false));
        while (accounts.size() < 9) accounts.add(account("2023010" + accounts.size(), false));
        store(accounts);
        MSInsteadSignActivity list = insteadSign(main);
        View add = list.findViewById(R.id.tv_msInsteadSign_addCount);
        assertEquals(View.VISIBLE, add.getVisibility());

        assertTrue(row(list, 1).findViewById(R.id.tv_tem_msInsteadSign_delete).performClick());
        assertEquals("当前登录账号，不能删除", ShadowToast.getTextOfLatestToast());
        assertTrue(row(list, 0).findViewById(R.id.tv_tem_msInsteadSign_delete).performClick());
        assertEquals("主账号，不能删除", ShadowToast.getTextOfLatestToast());
        assertTrue(row(list, 1).findViewById(R.id.cl_item_msInsteadSign_view).performClick());
        assertEquals("该账号已是当前登录账号", ShadowToast.getTextOfLatestToast());
        // account() sets no token, so 20230003 has never logged in. Tapping it brings up a dialog
        // with a confirm view instead of switching, and the user stays 20230001.
        assertTrue(row(list, 2).findViewById(R.id.cl_item_msInsteadSign_view).performClick());
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_MSIS_confirm) != null);
        assertEquals("20230001", UserMgr.getUserNum());

        // A tenth account, 20230109, reaches the limit, so the reopened list hides the add
        // control.
        accounts.add(account("20230109", false));
        store(accounts);
        list = insteadSign(main);
        add = list.findViewById(R.id.tv_msInsteadSign_addCount);
        assertEquals(View.GONE, add.getVisibility());
        // Deleting row 3 brings the count back to nine, and the same add view shows again without
        // the list being reopened.
        assertTrue(row(list, 3).findViewById(R.id.tv_tem_msInsteadSign_delete).performClick());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_determine).performClick());
        assertEquals(View.VISIBLE, add.getVisibility());
    }

    /**
     * Builds a stored account without a token; userId and userName prefix the number, so 20230002
     * gives 920230002 and u20230002.
     */
    private static LoginResponse account(String userNum, boolean main) {
        LoginResponse account = new LoginResponse();
        account.setUserNum(userNum);
        account.setUserId("9" + userNum);
        account.setUserName("u" + userNum);
        account.setMainAccount(main);
        return account;
    }

    /** The account list as the app keeps it (UserMgr.saveListUser). */
    private static void store(List<LoginResponse> accounts) {
        // The list screen reads this store when it opens, so each store() call comes before the
        // next insteadSign().
        SharePreferenceUtils.putObject(AppMgr.application, accounts, new TypeToken<List<LoginResponse>>() {
        }.getType());
    }

    /**
     * Opens settings from the given main screen and taps its sign-for row. idle(100) lets the
     * RecyclerView bind its rows, since findViewHolderForAdapterPosition in row() returns null for
     * positions not yet laid out.
     */
    private static MSInsteadSignActivity insteadSign(MainActivity main) throws Exception {
        ActivityMineSettingBinding s = binding(settings(main));
        MSInsteadSignActivity list = (MSInsteadSignActivity) tapTo(s.rlMineSettingInsteadSign, MSInsteadSignActivity.class);
        idle(100);
        return list;
    }

    private static RecyclerView rows(Activity list) {
        return list.findViewById(R.id.rv_msInsteadSign);
    }

    private static View row(Activity list, int position) {
        return rows(list).findViewHolderForAdapterPosition(position).itemView;
    }
}
