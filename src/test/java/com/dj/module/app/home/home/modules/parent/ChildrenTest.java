package com.dj.module.app.home.home.modules.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityAddChildInfoBinding;
import com.dj.module.app.home.databinding.ActivityChildInfoListBinding;
import com.dj.module.app.home.databinding.FragmentChildInfoBinding;
import com.dj.module.app.home.home.modules.parent.activity.AddChildInfoActivity;
import com.dj.module.app.home.home.modules.parent.activity.ChildInfoListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class ChildrenTest extends ParentTestBase {

    private static FragmentChildInfoBinding page(ChildInfoListActivity list, int index) {
        View view = list.getSupportFragmentManager().getFragments().get(index).getView();
        assertNotNull(view);
        return DataBindingUtil.findBinding(view);
    }

    @Test
    public void p1ChildrenOfTheParentShowOnePageEach() throws Exception {
        loginParent("13900000000");
        ChildInfoListActivity list = (ChildInfoListActivity) openMenu("孩子信息");
        ActivityChildInfoListBinding b = binding(list);
        waitFor(() -> list.getDataSize() == 1);
        idle(100);
        assertEquals(View.GONE, b.clNoData.getVisibility());
        FragmentChildInfoBinding p = page(list, 0);
        assertEquals("张三", p.etName.getText().toString());
        assertEquals("1/1", p.tvPagers.getText().toString());
        assertEquals("男", p.tvGender.getText().toString());
        assertEquals(View.VISIBLE, p.btnDelete.getVisibility());
        assertNotEquals(View.VISIBLE, p.btnAgree.getVisibility());
    }

    /** A small picture in the app's cache, as the system chooser hands it back. */
    private static Uri picture() throws Exception {
        BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "child.png");
        ImageIO.write(img, "png", file);
        return Uri.fromFile(file);
    }

    @Test
    public void p2ParentAddsAChildChosenThroughTheLists() throws Exception {
        loginParent("13900000000");
        ChildInfoListActivity list = (ChildInfoListActivity) openMenu("孩子信息");
        waitFor(() -> list.getDataSize() == 1);
        click(list.findViewById(com.dj.module.app.common.R.id.tv_PublicImg_right));
        Intent toAdd = started();
        AddChildInfoActivity add = (AddChildInfoActivity) show(toAdd);
        ActivityAddChildInfoBinding a = binding(add);
        waitFor(() -> a.rvRelationship2.getChildCount() == 2);
        a.etName.setText("李四");
        a.etStudentNum.setText("20230002");
        click(a.rbFemale);
        click(a.rvRelationship1.getChildAt(1).findViewById(R.id.item));
        choose(add, a.etSchool, "示例第一中学");
        choose(add, a.etGrade, "高一");
        choose(add, a.etClass, "高一(2)班");
        choose(add, a.etDormitoryBuilding, "2号楼");
        choose(add, a.etRoomNumber, "201室");
        assertEquals("高一(2)班", a.etClass.getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(a.ivUploadPic);
        Intent pick = started();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture()));
        idle(300);
        click(a.btRegisterSubmit);
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());
        shadowOf(list).receiveResult(toAdd, shadowOf(add).getResultCode(), null);
        waitFor(() -> list.getDataSize() == 2);
        idle(100);
        FragmentChildInfoBinding p = page(list, 1);
        assertEquals("李四", p.etName.getText().toString());
        assertEquals("女", p.tvGender.getText().toString());
        assertEquals("高一(2)班", p.etClass.getText().toString());
        assertEquals("2号楼201室", p.etRoomNumber.getText().toString());
        assertTrue(AppMgr.getChildInfoList().get(1).getFaceUrl().endsWith(".jpg"));
        assertEquals("母亲", AppMgr.getChildInfoList().get(1).getRelationName());
    }
}
