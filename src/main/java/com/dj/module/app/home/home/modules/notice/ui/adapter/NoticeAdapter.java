/*
 * RecyclerView adapter over a list of NoticeResponse items. Each row is inflated from the
 * item_notice layout into a ViewHolder that looks up a time and a title TextView when it is
 * created. The row count follows the list passed to the constructor.
 */
package com.dj.module.app.home.home.modules.notice.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.module.app.common.network.retrofit.model.NoticeResponse;
import com.dj.module.app.home.R;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Kept as the same reference that was passed in; it may be null, which counts as zero rows.
     */
    private List<NoticeResponse> mNoticeResponses;

    public NoticeAdapter(Context context, List<NoticeResponse> list) {
        this.mContext = context;
        this.mNoticeResponses = list;
    }

    @NonNull
    @Override
    public NoticeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the parent
        // still supplies the layout params.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_notice, parent, false);

        return new NoticeAdapter.ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows, so a null list never throws here.
        if (mNoticeResponses != null && mNoticeResponses.size() > 0){
            return mNoticeResponses.size();
        }else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeAdapter.ViewHolder holder, int position) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTime;
        private TextView tvTitle;

        /**
         * Caches the time and title views once per created row, so they need not be searched for
         * again when the row is reused.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_itemNotic_time);
            tvTitle = itemView.findViewById(R.id.tv_itemNotic_title);
        }
    }
}
