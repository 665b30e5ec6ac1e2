/*
 * Feeds course sign-in history into an Android ExpandableListView, with one group per course from
 * the ClassSignResponse given to the setter and the children of each group taken from the history
 * map by that course's class id. getGroupCount returns zero until a response with courses is set,
 * so the list asks for no group or child views before then. A course with no record, or with an
 * empty record list, still shows one placeholder child with a "no punch" text and the current
 * time. Group rows use a separate bare layout when there is exactly one course, and a title plus
 * an expand/collapse icon otherwise. Child rows form a timeline whose dot icon depends on the
 * row's position and on the status name given to the constructor.
 */
package com.dj.module.app.home.home.modules.classsign.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.module.util.util.ResUtils;
import com.dj.module.app.common.network.retrofit.model.ClassSignResponse;
import com.dj.module.app.common.network.retrofit.model.SignRecordingResponse;
import com.dj.module.app.home.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * @Description 课程签到记录列表适配器
 */
public class SignRecordingExtendableListViewAdapter extends BaseExpandableListAdapter {

    /**
     * Course list that drives the group count and the lookup keys; replacing it through the setter
     * does not refresh the list by itself, since nothing here calls notifyDataSetChanged.
     */
    private ClassSignResponse mClassSignResponse;
    public ClassSignResponse getmClassSignResponse() {
        return mClassSignResponse;
    }
    public void setmClassSignResponse(ClassSignResponse mClassSignResponse) {
        this.mClassSignResponse = mClassSignResponse;
    }

    //签到项记录数据
    private Map<String, SignRecordingResponse> mHistoryMap;

    /**
     * Used only to turn mStatusName into a mipmap resource id through ResUtils.
     */
    private Context mcontext;

    /**
     * Mipmap resource name for the status dot; an empty string makes the first row fall back to
     * the absence icon instead.
     */
    private String mStatusName;

    /**
     * Stores the given references as they are; the map is keyed by class id and is read on every
     * child count and bind.
     */
    public SignRecordingExtendableListViewAdapter(Context context, Map<String, SignRecordingResponse> historyMap,String statusName) {
        this.mcontext = context;
        this.mHistoryMap = historyMap;
        this.mStatusName = statusName;
    }

    @Override
    public int getGroupCount() {
        if(null!=mClassSignResponse && null!=mClassSignResponse.getClassData()&& mClassSignResponse.getClassData().size() > 0){
            return mClassSignResponse.getClassData().size();
        }
        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Child count mirrors the history entry: a course with 3 records gives 3, while a missing
        // entry or empty list gives 1, the placeholder row.
        ClassSignResponse.ClassDataBean data = mClassSignResponse.getClassData().get(groupPosition);
        SignRecordingResponse response = mHistoryMap.get(data.getClassId());
        if(null == response){
            return 1;
        }
        List<SignRecordingResponse.ListBean> list = response.getList();
        if(null != list && list.size() > 0){
            return list.size();
        }
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        if(null!=mClassSignResponse && null!=mClassSignResponse.getClassData()&& mClassSignResponse.getClassData().size() > 0){
            ClassSignResponse.ClassDataBean data = mClassSignResponse.getClassData().get(groupPosition);
            return data;
        }
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null for the placeholder row, so callers of getChild must expect null even
        // though getChildrenCount reported one child.
        ClassSignResponse.ClassDataBean data = mClassSignResponse.getClassData().get(groupPosition);
        SignRecordingResponse response = mHistoryMap.get(data.getClassId());
        if(null == response){
            return null;
        }
        List<SignRecordingResponse.ListBean> list = response.getList();
        if(null != list && list.size() > 0){
            return list.get(childPosition);
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the bare positions, so child ids repeat from group to group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * 一级列表展示的数据
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        //列表选项中只有一条数据时，不需要进行展示
        if (1 == mClassSignResponse.getClassData().size() || null == mClassSignResponse.getClassData()) {
            // With exactly one course, this bare layout is inflated anew on each call and gets no
            // holder or tag, so no title or icon is bound.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_clsssgin_signrecording_onecourse, parent, false);
        } else {
            // The tag check keeps a recycled one-course view, which carries no GroupViewHolder,
            // from being reused as a course-list row.
            if (null == convertView || !(convertView.getTag() instanceof GroupViewHolder)) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_clsssgin_signrecording_courselist, parent, false);
                groupViewHolder = new GroupViewHolder();
                groupViewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_homeClassSign_signrecording_coureslist_coursename);
                groupViewHolder.ivTelescopic = (ImageView) convertView.findViewById(R.id.iv_homeClassSign_signrecording_coureslist_telescopic);
                convertView.setTag(groupViewHolder);
            } else {
                groupViewHolder = (GroupViewHolder) convertView.getTag();
            }
            // Cleared first so a recycled row never keeps the previous course's name if the lookup
            // below is skipped.
            groupViewHolder.tvTitle.setText("");
            if(null != mClassSignResponse && null != mClassSignResponse.getClassData()&& mClassSignResponse.getClassData().size() > 0){
                ClassSignResponse.ClassDataBean classDataBean = mClassSignResponse.getClassData().get(groupPosition);
                groupViewHolder.tvTitle.setText(classDataBean.getClassName());
            }

            //判断列表是否展开，以适配不同的图标
            if (!isExpanded) {
                groupViewHolder.ivTelescopic.setBackgroundResource(R.mipmap.classsign_signrecording_shrink);
            } else {
                groupViewHolder.ivTelescopic.setBackgroundResource(R.mipmap.classsign_signrecording_expand);
            }
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder childViewHolder;
        // Child views are recycled on the null check alone, since only one child layout exists.
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_classsgin_signrecording_recyclers, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.viewTopline = (View) convertView.findViewById(R.id.view_homeClassSign_signrecording_recycler_topline);
            childViewHolder.ivIncircle = (ImageView) convertView.findViewById(R.id.iv_homeClassSign_signrecording_recycler_incircle);
            // The layout's original dot is saved once at inflation so middle rows can restore it
            // after a recycled view showed a status icon.
            childViewHolder.defaultIncircle = childViewHolder.ivIncircle.getDrawable();
            childViewHolder.viewBottomline = (View) convertView.findViewById(R.id.view_homeClassSign_signrecording_recycler_bottomline);
            childViewHolder.tvStates = (TextView) convertView.findViewById(R.id.tv_homeClassSign_signrecording_recycler_states);
            childViewHolder.tvTime = (TextView) convertView.findViewById(R.id.tv_homeClassSign_signrecording_recycler_time);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        //第一条数据无顶线，需要根据签到状态进行其顶部圆点展示
        if (0 == childPosition) {
            childViewHolder.viewTopline.setVisibility(View.INVISIBLE);
            // The first row always gets a status-dependent dot: the named mipmap when a status
            // name is set, otherwise the absence icon.
            if(!"".equals(mStatusName)){
                childViewHolder.ivIncircle.setImageResource(ResUtils.getId(mcontext, mStatusName, "mipmap"));
            }else{
                childViewHolder.ivIncircle.setImageResource(R.mipmap.module_app_home_classsign_signrecording_dtai_absence);
            }
        } else {
            childViewHolder.viewTopline.setVisibility(View.VISIBLE);
            // Middle rows go back to the saved default dot; without this a recycled first or last
            // row would carry its status icon into the middle.
            childViewHolder.ivIncircle.setImageDrawable(childViewHolder.defaultIncircle);
        }

        //最后一条数据需要根据签到状态进行图标展示
        if (isLastChild) {
            // The last row also gets the status icon, but only when a name is set; in a one-child
            // group the row is both first and last, so the icon is set twice to the same value.
            if(!"".equals(mStatusName)){
                childViewHolder.ivIncircle.setImageResource(ResUtils.getId(mcontext, mStatusName, "mipmap"));
            }
        }

        ClassSignResponse.ClassDataBean data = mClassSignResponse.getClassData().get(groupPosition);
        SignRecordingResponse response = mHistoryMap.get(data.getClassId());
        // No history entry: the row shows the "no punch" text and the moment of binding, formatted
        // like 2020-01-05 14:03:09, not a recorded time, so it changes each time the row is
        // rebound.
        if(null == response){
            childViewHolder.tvStates.setText(R.string.module_app_home_classsign_signrecording_nopunch);
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = df.format(new Date());
            childViewHolder.tvTime.setText(time);
        }else{
            List<SignRecordingResponse.ListBean> list = response.getList();
            if(null != list && list.size() > 0){
                // childPosition stays below list.size() because getChildrenCount reports exactly
                // that size when the list is non-empty.
                SignRecordingResponse.ListBean bean = list.get(childPosition);
                childViewHolder.tvStates.setText(bean.getStates());
                childViewHolder.tvTime.setText(bean.getTime());
            }else{
                // An empty record list is shown the same way as a missing entry, matching the
                // single placeholder child counted above.
                childViewHolder.tvStates.setText(R.string.module_app_home_classsign_signrecording_nopunch);
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String time = df.format(new Date());
                childViewHolder.tvTime.setText(time);
            }

        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child, the placeholder included, can be selected.
        return true;
    }

    /**
     * 二级列表的布局
     */
    static class ChildViewHolder {
        //签到记录项的顶线
        private View viewTopline;
        //签到记录项的圆环
        private ImageView ivIncircle;
        //圆环的初始图标
        private Drawable defaultIncircle;
        //签到记录项的底线
        private View viewBottomline;
        //签到状态
        private TextView tvStates;
        //签到时间
        private TextView tvTime;
        TextView tvTitle;
    }

    /**
     * 一级列表布局
     */
    static class GroupViewHolder {
        //课程名称
        TextView tvTitle;
        //伸缩图标
        ImageView ivTelescopic;
    }
}
