/*
 * Shows a single-choice dialog over the guardians already linked to a child and reports the chosen
 * guardian, or a cancel, through DialogCallBack. The dialog edits the check flag on the beans of
 * the passed list itself. All flags are cleared on open, a tap on a row's radio button checks only
 * that row, and confirm returns the checked bean. Confirm with nothing checked shows a toast and
 * keeps the dialog open, while cancel always dismisses it.
 */
package com.dj.module.app.home.home.modules.parent.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dj.module.app.common.network.retrofit.model.parent.AddChildResponseEntity;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.DialogRelationshipBinding;
import com.dj.module.app.home.home.modules.parent.adapter.SelectRelationshipAdapter;

import java.util.ArrayList;

/**
 * 添加子女时，子女已被其他亲友添加：列出已有亲友供家长单选确认
 */
public class RelationshipDialog {

    /**
     * list must be non-null; content becomes the title text.
     */
    public static void showInfoTipsDialog(Activity activity, String content, ArrayList<AddChildResponseEntity.GuardianListBean> list, DialogCallBack callBack) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(activity);
        // Must come before setContentView for the title bar to be dropped.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogRelationshipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_relationship, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background show; the width
            // fills the screen and the height wraps the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        binding.tvTitle.setText(content);

        // 单选：点中一项时取消其它项
        for (AddChildResponseEntity.GuardianListBean bean : list) {
            // Flags left over from an earlier showing are cleared, so the dialog always opens with
            // nothing chosen.
            bean.setCheck(false);
        }
        SelectRelationshipAdapter adapter = new SelectRelationshipAdapter();
        // Only taps on the radio button view reach the child click listener below.
        adapter.addChildClickViewIds(R.id.rb_select_item);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // A tap at position 1 of three rows leaves row 1 checked and rows 0 and 2
                // unchecked.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(i == position);
                }
                // Redraws every row so the previously checked radio button turns off.
                adapter.notifyDataSetChanged();
            }
        });
        binding.rvSelectItem.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvSelectItem.setAdapter(adapter);
        adapter.setNewInstance(list);

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back, so the callback runs with the dialog already
                // closed.
                dialog.dismiss();
                if (callBack != null) {
                    callBack.cancel();
                }
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddChildResponseEntity.GuardianListBean selected = null;
                for (AddChildResponseEntity.GuardianListBean bean : list) {
                    // At most one bean is checked, so the first one found is the selection.
                    if (bean.isCheck()) {
                        selected = bean;
                        break;
                    }
                }
                if (selected == null) {
                    ToastUtils.showShort(R.string.module_app_home_relationship_please_select);
                    return;
                }
                dialog.dismiss();
                if (callBack != null) {
                    callBack.comfirm(selected);
                }
            }
        });
        dialog.show();
    }

    /**
     * comfirm receives the chosen guardian, and cancel follows the cancel button.
     */
    public interface DialogCallBack {
        void comfirm(AddChildResponseEntity.GuardianListBean guardianListBean);

        void cancel();
    }
}
