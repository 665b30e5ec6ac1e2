/*
 * Feeds a list of server entries into a sectioned ListView for picking a school. Each row shows
 * the entry's name, and a letter header appears above the first row of each letter group. Section
 * numbers are the char code of an entry's first sort letter, so getView combines
 * getSectionForPosition and getPositionForSection to decide whether a row opens a group. Tapping a
 * name stores the chosen entry, posts a bus event and records an analytics event.
 */
package com.dj.module.app.login.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.network.retrofit.model.CeServerEntity;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.login.R;

import java.util.List;

/**
 * @Description: 选择学校适配器
 */
public class ChooseSchoolAdapter extends BaseAdapter implements SectionIndexer {

    /**
     * Read by every accessor. The constructor stores it unchecked, so getCount needs a non-null
     * list from the start.
     */
    private List<CeServerEntity> serverEntities;
    private Context context;


    public ChooseSchoolAdapter(Context context, List<CeServerEntity> list) {
        this.context = context;
        this.serverEntities = list;
    }

    /**
     * Swaps in the new list by reference and redraws. A null list is ignored and the current rows
     * stay.
     */
    public void updateListView(List<CeServerEntity> list) {
        if (null != list) {
            this.serverEntities = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return serverEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return serverEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_login_chooseschool, null);
            holder = new ViewHolder();
            holder.alpha = convertView.findViewById(R.id.alpha);
            holder.name = convertView.findViewById(R.id.tv_schoolname_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(serverEntities.get(position).getServerName());

        //获取监听事件
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CeServerEntity serverEntity = new CeServerEntity();
                serverEntity = serverEntities.get(position);
                // Persists the chosen entry, then posts event 504 carrying its name on the bus key
                // that ChooseSchoolViewModel also uses for its list events.
                SharePreferenceUtils.putObject(context, serverEntity);
                LiveDataBus.get().with("MODULE_APP_LOGIN_CHOOSESCHOOL_EVEN").setValue(new MessageModel(504, serverEntity.getServerName()));
                DataStatics.setDataStatics("select_school", "school_id", serverEntities.get(position).getGroupId(), "school_name", serverEntities.get(position).getServerName());
            }
        });

        // 根据position获取首字母的Char ascii值
        int section = getSectionForPosition(position);

        // 如果当前位置等于该分类首字母的Char的位置 则认为是第一次出现
        if (position == getPositionForSection(section)) {
            holder.alpha.setVisibility(View.VISIBLE);
            // 获取首字母并设置
            holder.alpha.setText(serverEntities.get(position).getSortLetters());
        } else {
            holder.alpha.setVisibility(View.GONE);
        }

        return convertView;

    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan for the first entry whose uppercased first sort letter equals the section
        // code. It returns -1 when none matches. Every entry needs a non-empty sort-letter string,
        // since charAt(0) is read.
        for (int i = 0; i < getCount(); i++) {
            // 获取当前字符串的首字母拼音
            String sortStr = serverEntities.get(i).getSortLetters();
            // 获取转成char类型的首字母
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the first char as an int, e.g. 'C' gives 67.
        return serverEntities.get(position).getSortLetters().charAt(0);
    }

    /**
     * Kept in the row's tag so recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView alpha, name;
    }
}
