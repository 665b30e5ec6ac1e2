/*
 * Lays out grouped data as one flat list in which every group takes one header row followed by its
 * content rows. Row counts, view types and bind targets are recomputed from getHeadersCount and
 * getContentCountForHeader on each call, so a subclass must keep those counts in step with the
 * data it binds. Creating and binding each kind of row is handed to the four subclass hooks.
 */
package com.dj.module.app.home.home.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分组列表适配器：每组一个标题行(H)，其后是该组的内容行(C)。
 * 子类只需给出组数、每组内容数，以及两种行的创建与绑定。
 */
public abstract class BaseRecycleAdapter<H extends RecyclerView.ViewHolder, C extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values are passed unchanged to the subclass create hooks as viewType.
     */
    protected static final int TYPE_HEADER = 0;
    protected static final int TYPE_CONTENT = 1;

    /**
     * 组数
     */
    public abstract int getHeadersCount();

    /**
     * 某组的内容行数
     */
    public abstract int getContentCountForHeader(int headerPosition);

    public abstract H onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract C onCreateContentViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindHeaderViewHolder(H holder, int headerPosition);

    public abstract void onBindContentViewHolder(C holder, int headerPosition, int contentPositionForHeader);

    @Override
    public int getItemCount() {
        int count = 0;
        int headers = getHeadersCount();
        for (int i = 0; i < headers; i++) {
            // Each group adds its header row plus its contents, so a group with zero contents
            // still shows a header. For example, counts 2 and 0 give 3 + 1 = 4 rows.
            count += 1 + getContentCountForHeader(i);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // A content index of -1 marks a header row. Positions past the last group also get -1 and
        // are typed as headers.
        return getContentPosition(position) < 0 ? TYPE_HEADER : TYPE_CONTENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return onCreateHeaderViewHolder(parent, viewType);
        }
        return onCreateContentViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each lookup walks the groups from the first one, so every bind costs two linear scans
        // over the group counts.
        int header = getHeaderPosition(position);
        int content = getContentPosition(position);
        if (content < 0) {
            onBindHeaderViewHolder((H) holder, header);
        } else {
            onBindContentViewHolder((C) holder, header, content);
        }
    }

    /**
     * 列表位置所属的组
     */
    public int getHeaderPosition(int position) {
        int headers = getHeadersCount();
        int start = 0;
        for (int i = 0; i < headers; i++) {
            int end = start + 1 + getContentCountForHeader(i);
            if (position < end) {
                return i;
            }
            start = end;
        }
        return -1;
    }

    /**
     * 列表位置在组内的内容序号；标题行返回 -1
     */
    public int getContentPosition(int position) {
        int headers = getHeadersCount();
        int start = 0;
        for (int i = 0; i < headers; i++) {
            // For example, counts 2 and 1 put group 0 at rows 0 to 2 and group 1 at rows 3 to 4.
            // Position 4 falls in group 1 with content index 4 - 3 - 1 = 0.
            int end = start + 1 + getContentCountForHeader(i);
            if (position < end) {
                return position - start - 1;
            }
            start = end;
        }
        return -1;
    }
}
