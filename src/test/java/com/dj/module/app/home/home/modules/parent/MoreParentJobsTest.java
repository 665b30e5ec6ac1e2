/*
 * Robolectric tests cover four more parent jobs reached from the home menu: payment records, the
 * relatives screen, the campus chat screen and the first-start guide dialog. Each test logs in
 * parent 13900000000 and opens a menu item through ParentTestBase.openMenu, which starts the app
 * from the splash screen. The chat test relies on ParentTestBase.planUntil, which replaces
 * AppMgr's child list with a child whose plan runs until a given day. Because of that swap, the
 * same tap first shows an expired-plan toast and later opens a chat.
 */
package com.dj.module.app.home.home.modules.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityPaymentRecordsBinding;
import com.dj.module.app.home.home.modules.parent.activity.FriendsAndRelativesActivity;
import com.dj.module.app.home.home.modules.parent.activity.PaymentRecordsActivity;
import com.dj.module.app.home.home.modules.parent.dialog.GuideDialog;
import com.dj.module.app.home.home.ui.activity.MainActivity;
import com.dw.project.dianming.videocall.activity.ChatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Payment records, relatives, the campus chat screen and the first-login guide. */
public class MoreParentJobsTest extends ParentTestBase {

    @Test
    public void paymentRecordsAreListedAndTheOrderIdCopied() throws Exception {
        // Payments are recorded for two different parents, and only this parent's should show, so
        // the list is awaited at exactly one row. The returned order id is what the copy button
        // must put on the clipboard.
        String orderId = backend.recordPayment("13900000000", "张三", "亲情通话包月", 3, 30.0, 1);
        backend.recordPayment("13900000002", "李四", "亲情通话包年", 12, 100.0, 2);
        loginParent("13900000000");
        PaymentRecordsActivity pay = (PaymentRecordsActivity) openMenu("缴费记录");
        ActivityPaymentRecordsBinding b = binding(pay);
        waitFor(() -> b.rvPayList.getChildCount() == 1);
        View row = b.rvPayList.getChildAt(0);
        assertNotNull(findText(row, "亲情通话包月"));
        assertNotNull(findText(row, "30.0"));
        assertNotNull(findText(row, "微信"));
        // Only the pay time's shape, yyyy-MM-dd HH:mm:ss, is checked, not its value.
        assertTrue(((TextView) row.findViewById(R.id.tv_pay_time)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        assertEquals(View.GONE, b.clNoData.getVisibility());
        click(row.findViewById(R.id.btn_copy));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(orderId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void relativesScreenOpensFromTheMenu() throws Exception {
        loginParent("13900000000");
        Activity relatives = openMenu("亲友");
        assertTrue(relatives instanceof FriendsAndRelativesActivity);
        click(relatives.findViewById(R.id.btn_invite_by_phone));
        assertEquals("手机邀请", latestToast());
    }

    @Test
    public void campusChatKeepsThePlanCheckAndOpensTheChatWithAChildWithAPlan() throws Exception {
        loginParent("13900000000");
        Activity chat = openMenu("家校沟通");
        assertTrue(chat instanceof ChatActivity);
        RecyclerView contacts = contacts(chat);
        assertNotNull(findText(contacts, "张三"));
        assertNotNull(findText(contacts, "发消息"));
        // With the seeded child's plan expired, the tap only shows a toast and starts no screen,
        // so nextStarted gives null.
        click(contacts.getChildAt(0));
        assertEquals("您的套餐已到期", latestToast());
        assertEquals(null, nextStarted());

        // The new plan runs until 2999-12-31 with a 00:00:00 to 23:59:59 window, so the plan check
        // passes at any time of day the test runs.
        planUntil("2999-12-31", "{\"beginTime\":\"00:00:00\",\"endTime\":\"23:59:59\"}");
        chat.finish();
        // After the chat screen is finished, 家校沟通 is tapped again on the second tracked screen to
        // reopen the chat under the new plan.
        tapText(screens().get(1).get().getWindow().getDecorView(), "家校沟通");
        click(contacts(open(started())).getChildAt(0));
        Activity talk = open(started());
        // The opened conversation screen is identified only by its simple class name.
        assertEquals("TUIC2CChatActivity", talk.getClass().getSimpleName());
        assertNotNull(findText(talk.getWindow().getDecorView(), "张三"));
    }

    /** The conversation page's contact list on the campus chat screen, once it shows its one child. */
    private static RecyclerView contacts(Activity chat) {
        // A one-element array lets the lambda keep the list it found. The wait ends once the list
        // exists and has laid out exactly one contact row.
        RecyclerView[] contacts = new RecyclerView[1];
        waitFor(() -> (contacts[0] = chat.findViewById(com.dw.project.dianming.R.id.rv_chat_page)) != null
                && contacts[0].getChildCount() == 1);
        return contacts[0];
    }

    @Test
    public void guideShowsOnAParentsFirstStartOnly() throws Exception {
        loginParent("13900000000");
        Activity main = openMenu("亲友");
        // The guide is the first dialog shown after this first login. It holds three pages: next
        // is tapped twice to reach the last page, where the finish text closes it.
        Dialog guide = ShadowDialog.getShownDialogs().get(0);
        assertTrue(guide instanceof GuideDialog);
        assertEquals(3, ((GuideDialog) guide).getDataSize());
        String next = main.getString(R.string.module_app_home_guide_next);
        click(findText(guide.getWindow().getDecorView(), next));
        idle(200);
        assertEquals(1, ((GuideDialog) guide).getViewPager().getCurrentItem());
        click(findText(guide.getWindow().getDecorView(), next));
        idle(200);
        click(findText(guide.getWindow().getDecorView(), main.getString(R.string.module_app_home_guide_finish)));
        assertFalse(guide.isShowing());
        // the guide's pages stay with the main screen, which the system may recreate (rotation)
        Activity home = screens().stream().map(c -> (Activity) c.get()).filter(a -> a instanceof MainActivity).findFirst().get();
        // Recreating the main screen, which holds the guide's pages, must not finish it.
        assertFalse(recreate(home).isFinishing());

        // Clearing the recorded dialogs and opening a menu item again checks that no GuideDialog
        // appears a second time.
        ShadowDialog.reset();
        openMenu("亲友");
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d instanceof GuideDialog);
    }
}
