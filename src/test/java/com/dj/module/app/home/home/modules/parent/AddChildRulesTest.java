/*
 * Checks the add-child form as parent 13900000002, whose child list is empty, so every test
 * reaches the form through the empty view's button in emptyListAdd. That helper also keeps the
 * list activity and the form's intent for delivering the result later. Pressing save repeatedly
 * reads the toast naming the next missing field, and schools, buildings and rooms are picked with
 * choose. Two tests fill the form for a student whom parent 1 already added, then answer the
 * guardian dialog, either by joining through a guardian or by calling the school. The rest check
 * the school chooser's search and letter headers, and a nameless room added to the seed data.
 */
package com.dj.module.app.home.home.modules.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.network.retrofit.model.parent.SelectContentEntity;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityAddChildInfoBinding;
import com.dj.module.app.home.databinding.ActivityChildInfoListBinding;
import com.dj.module.app.home.home.modules.parent.activity.AddChildInfoActivity;
import com.dj.module.app.home.home.modules.parent.activity.ChildInfoListActivity;
import com.google.gson.JsonObject;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The add-child form's rules: required fields, the one relationship across both groups, a child that others added. */
public class AddChildRulesTest extends ParentTestBase {

    /**
     * Kept from emptyListAdd so a later test can hand the form's result back to this list.
     */
    private ChildInfoListActivity list;
    private Intent toAdd;

    /** Parent 2 has no children: the empty view's button opens the form. */
    private AddChildInfoActivity emptyListAdd() throws Exception {
        // This parent has no children, so the list must show its empty view.
        loginParent("13900000002");
        list = (ChildInfoListActivity) openMenu("孩子信息");
        ActivityChildInfoListBinding b = binding(list);
        // The list loads asynchronously; the wait lets it settle before the empty view is checked.
        idle(200);
        assertEquals(View.VISIBLE, b.clNoData.getVisibility());
        click(b.btAddChild);
        toAdd = started();
        AddChildInfoActivity add = (AddChildInfoActivity) open(toAdd);
        ActivityAddChildInfoBinding a = binding(add);
        // Waits until the second relationship group has drawn both rows, because relation() clicks
        // drawn child views.
        waitFor(() -> a.rvRelationship2.getChildCount() == 2);
        return add;
    }

    private static void relation(View group, int index) {
        // The index is a drawn child of the RecyclerView, so it matches the adapter position only
        // while every row is on screen.
        click(((RecyclerView) group).getChildAt(index).findViewById(R.id.item));
    }

    private static String saveSays(ActivityAddChildInfoBinding a) {
        // Returns the toast the save press produced, which names the first rule the form still
        // breaks.
        click(a.btRegisterSubmit);
        return latestToast();
    }

    @Test
    public void requiredFieldsAreAskedForInOrder() throws Exception {
        AddChildInfoActivity add = emptyListAdd();
        ActivityAddChildInfoBinding a = binding(add);
        // Asked in order: name, relationship, school, building, room. Each answer brings up the
        // next prompt.
        assertEquals("请输姓名", saveSays(a));
        a.etName.setText("王五");
        assertEquals("请选择关系", saveSays(a));
        relation(a.rvRelationship1, 0);
        assertEquals("请选择学校", saveSays(a));
        // Grade and room cannot be opened before their parent choice. Each only toasts, and
        // nextStarted() is null because no chooser screen starts.
        click(a.etGrade);
        assertEquals("请先选择学校！", latestToast());
        click(a.etRoomNumber);
        assertEquals("请先选择宿舍楼！", latestToast());
        assertNull(nextStarted());
        choose(add, a.etSchool, "示例第二中学");
        assertEquals("请选宿舍楼", saveSays(a));
        choose(add, a.etDormitoryBuilding, "北苑");
        assertEquals("请选择房间号", saveSays(a));
        // Still missing a room, the form has refused to save and stays open.
        assertFalse(add.isFinishing());
    }

    /** Fills the form for 张三 (20230001), whom parent 1 has added; the last relationship tapped is 其他. */
    private AddChildInfoActivity addTheChildOfParent1() throws Exception {
        AddChildInfoActivity add = emptyListAdd();
        ActivityAddChildInfoBinding a = binding(add);
        a.etName.setText("张三");
        a.etStudentNum.setText("20230001");
        // One row is tapped in each group. Only one relationship may be chosen across both, so the
        // first group's selection is cleared, as the loop below checks.
        relation(a.rvRelationship1, 1);
        relation(a.rvRelationship2, 1);
        List<?> first = ((BaseQuickAdapter<?, ?>) a.rvRelationship1.getAdapter()).getData();
        for (Object e : first) assertFalse(((SelectContentEntity) e).isSelected());
        choose(add, a.etSchool, "示例第一中学");
        choose(add, a.etDormitoryBuilding, "1号楼");
        choose(add, a.etRoomNumber, "101室");
        click(a.btRegisterSubmit);
        // For a student already added by another parent, saving shows a guardian dialog instead of
        // finishing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return add;
    }

    @Test
    public void childAddedByOthersIsJoinedThroughItsGuardian() throws Exception {
        AddChildInfoActivity add = addTheChildOfParent1();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with no guardian picked is refused. Only the toast's first three characters
        // are compared.
        click(findText(dialog.getWindow().getDecorView(), "确定"));
        assertEquals("请选择", latestToast().substring(0, 3));
        // The guardian row shows name and phone. Picking it and confirming joins the child and
        // finishes the form.
        click(findText(dialog.getWindow().getDecorView(), "王家长/13900000000"));
        click(findText(dialog.getWindow().getDecorView(), "确定"));
        waitFor(add::isFinishing);
        assertEquals("关联成功", latestToast());
        // The form's result code is handed to the list, which then reloads and shows the joined
        // child.
        shadowOf(list).receiveResult(toAdd, shadowOf(add).getResultCode(), null);
        waitFor(() -> list.getDataSize() == 1);
        // The joined child takes the relationship tapped last (其他) and is not its guardian.
        assertEquals("其他", AppMgr.getChildInfoList().get(0).getRelationName());
        assertFalse(AppMgr.getChildInfoList().get(0).isGuardian());
    }

    @Test
    public void knowingNoneOfThemDialsTheSchoolAdministrator() throws Exception {
        // CALL_PHONE is granted so that the form can start an ACTION_CALL intent directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        AddChildInfoActivity add = addTheChildOfParent1();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(findText(dialog.getWindow().getDecorView(), "以上都不认识，需要联系管理员"));
        click(findText(dialog.getWindow().getDecorView(), "确定"));
        // The administrator choice dials the number checked below. The form stays open and no
        // child is stored.
        Intent dial = started();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:02000000001", dial.getDataString());
        assertFalse(add.isFinishing());
        // Both a null and an empty child list count as nothing stored.
        assertTrue(AppMgr.getChildInfoList() == null || AppMgr.getChildInfoList().isEmpty());
    }

    @Test
    public void chooseListFiltersBySearchAndMarksEachLettersFirstRow() throws Exception {
        ActivityAddChildInfoBinding a = binding(emptyListAdd());
        click(a.etSchool);
        Activity chooser = open(started());
        RecyclerView rows = chooser.findViewById(R.id.lv_ChooseSchool_recycler);
        // The seed has two schools. Only the first row shows its letter header S, so the header
        // marks just the first row of a letter.
        waitFor(() -> rows.getChildCount() == 2);
        TextView letter = rows.getChildAt(0).findViewById(R.id.alpha);
        assertEquals(View.VISIBLE, letter.getVisibility());
        assertEquals("S", letter.getText().toString());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.alpha).getVisibility());
        EditText search = chooser.findViewById(R.id.et_ChooseSchool_MsgSearch);
        // Each change is followed by an idle so the filtered list reaches the adapter: 第二 leaves
        // one row, sl both, 示例第三 none, and an empty query restores both.
        search.setText("第二");
        idle(100);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertNotNull(findText(rows, "示例第二中学"));
        search.setText("sl");
        idle(100);
        assertEquals(2, rows.getAdapter().getItemCount());
        search.setText("示例第三");
        idle(100);
        assertEquals(0, rows.getAdapter().getItemCount());
        search.setText("");
        idle(100);
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void roomWithoutANameIsListedAndAnotherRoomChosen() throws Exception {
        JsonObject room = new JsonObject();
        room.addProperty("id", "103");
        room.addProperty("name", "");
        ((JsonObject) backendData("seed")).getAsJsonArray("schools").get(0).getAsJsonObject()
                .getAsJsonArray("dorms").get(0).getAsJsonObject().getAsJsonArray("rooms").add(room);
        AddChildInfoActivity add = emptyListAdd();
        ActivityAddChildInfoBinding a = binding(add);
        choose(add, a.etSchool, "示例第一中学");
        choose(add, a.etDormitoryBuilding, "1号楼");
        // The nameless row must not stop another room from being chosen and shown.
        choose(add, a.etRoomNumber, "102室");
        assertEquals("102室", a.etRoomNumber.getText().toString());
    }
}
