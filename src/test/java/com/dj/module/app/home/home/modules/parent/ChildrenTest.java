/*
 * Robolectric tests drive the parent's child-information screens from end to end. Each test logs a
 * parent in, opens the 孩子信息 menu item through ParentTestBase.openMenu, and waits until the app's
 * child list reaches an expected size. It then reads the data bindings of the pager's fragments.
 * Adding and editing go through AddChildInfoActivity, whose result code is handed back to the list
 * by hand with receiveResult, after which the list reloads. The photo-approval tests first act as
 * a second parent through AddChildInfoViewModel, then log back in as the guardian. AppMgr's child
 * list is the shared state that the assertions read alongside the views.
 */
package com.dj.module.app.home.home.modules.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.network.interf.DataCallBack;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityAddChildInfoBinding;
import com.dj.module.app.home.databinding.ActivityChildInfoListBinding;
import com.dj.module.app.home.databinding.ActivityQueryCallDurationBinding;
import com.dj.module.app.home.databinding.FragmentChildInfoBinding;
import com.dj.module.app.home.home.modules.parent.activity.AddChildInfoActivity;
import com.dj.module.app.home.home.modules.parent.activity.ChildInfoListActivity;
import com.dj.module.app.home.home.modules.parent.viewmodel.AddChildInfoViewModel;
import com.dj.module.app.home.home.viewmodel.GlobalViewViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public class ChildrenTest extends ParentTestBase {

    /**
     * Takes the fragment at this position in the list's fragment manager and returns its data
     * binding. Asserting a non-null view first makes a fragment that has not been laid out yet
     * fail with a plain assertion.
     */
    private static FragmentChildInfoBinding page(ChildInfoListActivity list, int index) {
        View view = list.getSupportFragmentManager().getFragments().get(index).getView();
        assertNotNull(view);
        return DataBindingUtil.findBinding(view);
    }

    @Test
    public void childrenOfTheParentShowOnePageEach() throws Exception {
        loginParent("13900000000");
        ChildInfoListActivity list = (ChildInfoListActivity) openMenu("孩子信息");
        ActivityChildInfoListBinding b = binding(list);
        // The list fills asynchronously, so the data size is polled before any page is read. The
        // short idle then lets the pager lay out its fragment.
        waitFor(() -> list.getDataSize() == 1);
        idle(100);
        assertEquals(View.GONE, b.clNoData.getVisibility());
        FragmentChildInfoBinding p = page(list, 0);
        assertEquals("张三", p.etName.getText().toString());
        // tvPagers shows the position over the total, so a single child reads 1/1.
        assertEquals("1/1", p.tvPagers.getText().toString());
        assertEquals("男", p.tvGender.getText().toString());
        // For the seeded child the delete button shows and the agree button does not;
        // guardianApprovesARelativesPendingPhoto shows agree appearing for a pending photo.
        assertEquals(View.VISIBLE, p.btnDelete.getVisibility());
        assertNotEquals(View.VISIBLE, p.btnAgree.getVisibility());

        // recreated by the system (rotation), the page keeps its child
        assertEquals("张三", page((ChildInfoListActivity) recreate(list), 0).etName.getText().toString());
    }

    /** A small picture in the app's cache, as the system chooser hands it back. */
    private static Uri picture() throws Exception {
        // The picture's content does not matter: a blank 40×30 RGB image is written as PNG so the
        // form has a real file to upload.
        BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "child.png");
        ImageIO.write(img, "png", file);
        return Uri.fromFile(file);
    }

    @Test
    public void parentAddsAChildChosenThroughTheLists() throws Exception {
        loginParent("13900000000");
        ChildInfoListActivity list = (ChildInfoListActivity) openMenu("孩子信息");
        waitFor(() -> list.getDataSize() == 1);
        // The right-hand image of the title bar opens the add form, and the Intent it starts is
        // kept so the form's result can be handed back later.
        click(list.findViewById(com.dj.module.app.common.R.id.tv_PublicImg_right));
        Intent toAdd = started();
        AddChildInfoActivity add = (AddChildInfoActivity) open(toAdd);
        ActivityAddChildInfoBinding a = binding(add);
        // Waiting for the second relationship list to hold two rows ensures the form's lists have
        // loaded before any row is tapped.
        waitFor(() -> a.rvRelationship2.getChildCount() == 2);
        a.etName.setText("李四");
        a.etStudentNum.setText("20230002");
        click(a.rbFemale);
        // Row 1 of the first relationship list is picked; the last assertion expects it to be
        // stored as 母亲.
        click(a.rvRelationship1.getChildAt(1).findViewById(R.id.item));
        // Each choose call opens its own chooser screen, taps the named row and feeds the
        // chooser's result back to the form, in the form's order from school down to room.
        choose(add, a.etSchool, "示例第一中学");
        choose(add, a.etGrade, "高一");
        choose(add, a.etClass, "高一(2)班");
        choose(add, a.etDormitoryBuilding, "2号楼");
        choose(add, a.etRoomNumber, "201室");
        assertEquals("高一(2)班", a.etClass.getText().toString());

        // Both storage permissions are granted first, so tapping the upload picture leads straight
        // to the ACTION_GET_CONTENT pick checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(a.ivUploadPic);
        Intent pick = started();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The pick result is delivered by hand, carrying the file Uri from picture() the way the
        // system chooser returns it.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture()));
        idle(300);
        click(a.btRegisterSubmit);
        waitFor(add::isFinishing);
        assertEquals("添加成功", latestToast());
        // The add screen's own result code is fed back to the list, which then reloads and grows
        // from one child to two.
        shadowOf(list).receiveResult(toAdd, shadowOf(add).getResultCode(), null);
        waitFor(() -> list.getDataSize() == 2);
        idle(100);
        FragmentChildInfoBinding p = page(list, 1);
        assertEquals("李四", p.etName.getText().toString());
        assertEquals("女", p.tvGender.getText().toString());
        assertEquals("高一(2)班", p.etClass.getText().toString());
        // Building and room are shown joined in one field: 2号楼 plus 201室 gives 2号楼201室.
        assertEquals("2号楼201室", p.etRoomNumber.getText().toString());
        // The uploaded PNG ends up under a face URL ending in .jpg, so only that suffix is
        // checked.
        assertTrue(AppMgr.getChildInfoList().get(1).getFaceUrl().endsWith(".jpg"));
        assertEquals("母亲", AppMgr.getChildInfoList().get(1).getRelationName());
    }

    /**
     * Logs this parent in, opens the child list and returns once it holds exactly count children,
     * so callers can read pages right away.
     */
    private static ChildInfoListActivity children(String phone, int count) throws Exception {
        loginParent(phone);
        ChildInfoListActivity list = (ChildInfoListActivity) openMenu("孩子信息");
        waitFor(() -> list.getDataSize() == count);
        idle(100);
        return list;
    }

    @Test
    public void guardianEditsAChild() throws Exception {
        ChildInfoListActivity list = children("13900000000", 1);
        // On a list page btRegisterSubmit opens the edit form for that child, already filled with
        // its name.
        click(page(list, 0).btRegisterSubmit);
        Intent toEdit = started();
        AddChildInfoActivity edit = (AddChildInfoActivity) open(toEdit);
        ActivityAddChildInfoBinding a = binding(edit);
        assertEquals("张三", a.etName.getText().toString());
        waitFor(() -> a.rvRelationship1.getChildCount() == 3);
        a.etName.setText("张小三");
        click(a.btRegisterSubmit);
        waitFor(edit::isFinishing);
        assertEquals("修改成功", latestToast());
        shadowOf(list).receiveResult(toEdit, shadowOf(edit).getResultCode(), null);
        // The list reloads asynchronously, so the test waits on AppMgr's copy of the name before
        // checking the page.
        waitFor(() -> "张小三".equals(AppMgr.getChildInfoList().get(0).getName()));
        idle(100);
        assertEquals("张小三", page(list, 0).etName.getText().toString());
    }

    @Test
    public void guardianDeletesTheOnlyChildAfterConfirming() throws Exception {
        // childSavedBefore must come before the list is opened, because deleting is sent to the
        // parent-school address it stores.
        childSavedBefore();
        ChildInfoListActivity list = children("13900000000", 1);
        click(page(list, 0).btnDelete);
        // The delete button only asks first; tapping 确定 in the confirmation dialog does the
        // deleting.
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(findText(confirm.getWindow().getDecorView(), "确定"));
        waitFor(() -> list.getDataSize() == 0);
        idle(100);
        // With no child left, the empty-state layout becomes visible and AppMgr holds an empty
        // list rather than null.
        assertEquals(View.VISIBLE, ((ActivityChildInfoListBinding) binding(list)).clNoData.getVisibility());
        assertTrue(AppMgr.getChildInfoList().isEmpty());
    }

    /** A relative of child 1 (parent 2) sends a new photo; the guardian sees it pending and decides. */
    private void relativeSendsPhoto() throws Exception {
        childSavedBefore();
        loginParent("13900000002");
        AddChildInfoViewModel model = new AddChildInfoViewModel();
        // Counts successful callbacks; a failure leaves the count unchanged, so the waits below
        // are never met.
        AtomicInteger done = new AtomicInteger();
        DataCallBack<BaseCallBean> count = new DataCallBack<BaseCallBean>() {
            @Override
            public void onSuccess(BaseCallBean data) {
                done.incrementAndGet();
            }

            @Override
            public void onFailure(String message) {
            }
        };
        // Parent 2 first links itself to child 1. Waiting for count 1 before sending the update
        // keeps the two requests in this order.
        model.addRelation(1, 5, count);
        waitFor(() -> done.get() == 1);
        // Sends child 1's details with the new picture file; the tests that follow expect this
        // photo to stay pending until the guardian decides.
        model.updateChildren(new File(picture().getPath()), 1, "20230001", "张三", 1, "", "", "2001", 1, 11, 1, 101, count);
        waitFor(() -> done.get() == 2);
    }

    @Test
    public void guardianApprovesARelativesPendingPhoto() throws Exception {
        relativeSendsPhoto();
        ChildInfoListActivity list = children("13900000000", 1);
        FragmentChildInfoBinding p = page(list, 0);
        // State 2 marks the pending photo: the agree button shows, and the face URL stays empty
        // until approval.
        assertEquals(2, AppMgr.getChildInfoList().get(0).getState());
        assertEquals(View.VISIBLE, p.btnAgree.getVisibility());
        assertEquals("", AppMgr.getChildInfoList().get(0).getFaceUrl());
        click(p.btnAgree);
        waitFor(() -> "已通过".equals(latestToast()));
        // After approval the state returns to 1 and the sent photo becomes the face URL.
        waitFor(() -> AppMgr.getChildInfoList().get(0).getState() == 1);
        assertTrue(AppMgr.getChildInfoList().get(0).getFaceUrl().endsWith(".jpg"));
    }

    @Test
    public void rejectedPhotoIsDropped() throws Exception {
        relativeSendsPhoto();
        ChildInfoListActivity list = children("13900000000", 1);
        click(page(list, 0).btnReject);
        waitFor(() -> "已驳回".equals(latestToast()));
        // Logging in again and refetching the children through GlobalViewViewModel reads the state
        // fresh; after a reject it is back to 1 with no face URL.
        loginParent("13900000000");
        GlobalViewViewModel.getChildrenList(null);
        waitFor(() -> AppMgr.getChildInfoList().get(0).getState() == 1);
        assertEquals("", AppMgr.getChildInfoList().get(0).getFaceUrl());
    }

    @Test
    public void callTimesOfAChildAreListed() throws Exception {
        ChildInfoListActivity list = children("13900000000", 1);
        // Tapping the 通话时段 text on the child's page opens the call-times screen for that child.
        click(findText(page(list, 0).getRoot(), "通话时段"));
        Activity times = open(started());
        ActivityQueryCallDurationBinding q = binding(times);
        assertEquals("限制通话日期", q.tvDateTitle.getText().toString());
        // For child 1 the screen lists one restricted date and two time windows, one of them
        // 14:00-17:30.
        assertEquals(1, q.rvDate.getAdapter().getItemCount());
        assertEquals(2, q.rvTime.getAdapter().getItemCount());
        assertNotNull(findText(q.rvTime, "14:00-17:30"));
    }
}
