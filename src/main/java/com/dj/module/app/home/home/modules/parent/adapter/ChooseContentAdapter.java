/*
 * Lists named entries grouped by the first character of their sort letters and implements
 * SectionIndexer. A section is a raw character code, not an index into an array. convert combines
 * getSectionForPosition and getPositionForSection so that a letter header shows only on the first
 * row carrying that letter.
 */
package com.dj.module.app.home.home.modules.parent.adapter;

import android.view.View;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dj.module.app.common.network.retrofit.model.parent.SelectContentEntity;
import com.dj.module.app.home.R;

/**
 * FileName: ChooseContentAdapter
 * Describe: 按首字母分组显示的选择内容适配器
 */
public class ChooseContentAdapter extends BaseQuickAdapter<SelectContentEntity, BaseViewHolder> implements SectionIndexer {

    public ChooseContentAdapter() {
        super(R.layout.item_choose_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectContentEntity item) {
        final int adapterPosition = helper.getAdapterPosition();
        final int layoutPosition = helper.getLayoutPosition();
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView characterIndex = (TextView) helper.getView(R.id.alpha);

        tv_name.setText(item.getName());
        // 只在每组首字母的第一项显示字母标题
        int section = getSectionForPosition(adapterPosition);
        if (adapterPosition == getPositionForSection(section)) {
            characterIndex.setVisibility(View.VISIBLE);
            characterIndex.setText(item.getSortLetters());
        } else {
            characterIndex.setVisibility(View.GONE);
        }

    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the character code of the first sort letter as the section number. An empty
        // sortLetters string would throw here.
        return getData().get(position).getSortLetters().charAt(0);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Scans from the top and returns the first row whose uppercased first letter equals the
        // section code. It returns -1 when no row matches, so no row gets a header for that
        // section.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getSortLetters().toUpperCase().charAt(0) == sectionIndex) {
                return i;
            }
        }
        return -1;
    }
}
