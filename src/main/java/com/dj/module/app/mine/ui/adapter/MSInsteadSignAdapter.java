/*
 * Shows a list of LoginResponse accounts in a RecyclerView. Each row has a name, a number, a
 * delete control and a selection icon. Taps on a row or its delete control go back to the host
 * through two optional listener interfaces, carrying the row position stored as the view tag. The
 * host marks one row as chosen with setSelected, which redraws every row so the icon follows that
 * position.
 */
package com.dj.module.app.mine.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.LoginResponse;
import com.dj.module.app.mine.R;

import java.util.List;

public class MSInsteadSignAdapter extends RecyclerView.Adapter<MSInsteadSignAdapter.ViewHolder> {

    /**
     * Used only to get the LayoutInflater that builds each row.
     */
    private Context mContext;
    /**
     * Assigned directly from the constructor argument, so the host's later changes to that list
     * show up only after a notify call.
     */
    private List<LoginResponse> loginResponseList;

    public MSInsteadSignAdapter(Context context, List<LoginResponse> list) {
        this.mContext = context;
        this.loginResponseList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ms_instead_sign_ll, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(loginResponseList.get(position).getUserName());
        holder.tvNum.setText(loginResponseList.get(position).getUserNum());

        // The bind-time position is kept as the tag so the click handler can read it back; a later
        // rebind of this holder overwrites it.
        holder.clView.setTag(position);
        holder.clView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selection taps are dropped while UserMgr has no user number, so the host gets no
                // select event in that state.
                if (UserMgr.getUserNum() == null){
                    return;
                }
                if (mSelectClickListener != null){
                    mSelectClickListener.onSelectClick(view,(Integer) view.getTag());
                }
            }
        });

        holder.tvDelete.setTag(position);
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDeleteClickListener != null){
                    mDeleteClickListener.onDeleteClick(view,(Integer) view.getTag());
                }
            }
        });
        // Rebinding a recycled holder must clear the icon (background 0) as well as set it;
        // otherwise a row that scrolled away could keep a stale check.
        if (selected == position){
            holder.ivSelect.setBackgroundResource(R.mipmap.mime_language_icon);
            holder.ivSelect.setSelected(true);
        } else {
            holder.ivSelect.setBackgroundResource(0);
            holder.ivSelect.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if (loginResponseList != null && loginResponseList.size() > 0){
            return loginResponseList.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout clView;
        private TextView tvName;
        private TextView tvNum;
        private TextView tvDelete;
        private ImageView ivSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            clView = itemView.findViewById(R.id.cl_item_msInsteadSign_view);
            tvName = itemView.findViewById(R.id.tv_item_msInsteadSign_name);
            tvNum = itemView.findViewById(R.id.tv_item_msInsteadSign_num);
            ivSelect = itemView.findViewById(R.id.iv_tem_msInsteadSign_select);
            tvDelete = itemView.findViewById(R.id.tv_tem_msInsteadSign_delete);
        }
    }

    private OnDeleteClickLister mDeleteClickListener;
    private OnSelectClickLister mSelectClickListener;

    public interface OnDeleteClickLister{
        void onDeleteClick(View view,int position);
    }
    public interface OnSelectClickLister{
        void onSelectClick(View view,int position);
    }

    public void setmDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }

    public void setmSelectClickListener(OnSelectClickLister mSelectClickListener) {
        this.mSelectClickListener = mSelectClickListener;
    }

    /**
     * -1 matches no adapter position, so no row is highlighted until setSelected is called.
     */
    private int selected = -1;

    /**
     * notifyDataSetChanged rebinds every row, so the old row loses its icon and the new one gains
     * it. For example, setSelected(2) after setSelected(0) redraws both rows 0 and 2.
     */
    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }
}
