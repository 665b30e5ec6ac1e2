/*
 * Flattens a menu response into rows, each a group title string followed by that group's non-null
 * submenus, and shows them in a grid where titles span the full width. The row list is filled only
 * in the constructor, so showing new menu data takes a new adapter. Binding loads each submenu
 * icon with Glide and sets the unread badge. A click posts a MessageModel with code 1003, the
 * submenu and its icon view on the LiveDataBus channel that the home view model also posts menu
 * results to.
 */
package com.dj.module.app.home.home.ui.adapter;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.util.ProgressImageView;
import com.dj.module.app.common.network.retrofit.model.GetMenuResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.home.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     主页菜单：每个菜单组一行标题（占满一行），其后是该组的子菜单（每行4个）
 *     点击子菜单通过 LiveDataBus "MODULE_APP_HOME_HOME_EVEN" 发送 1003，obj 为子菜单，params 为图标（显示下载进度）
 * </pre>
 */
public class HomeRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_MENU = 1;

    /**
     * 展开后的行：String 为组标题，SubmenuBean 为子菜单
     */
    private final List<Object> mItems = new ArrayList<>();

    public HomeRecycleViewAdapter(Application application, List<GetMenuResponse> menuList) {
        if (menuList != null) {
            for (GetMenuResponse menu : menuList) {
                // Null groups and groups with a null or empty submenu list add no rows at all, not
                // even a title. A group whose submenus are all null still adds its title.
                if (menu == null || menu.getSubmenu() == null || menu.getSubmenu().isEmpty()) {
                    continue;
                }
                // A null group name becomes an empty string so the row still counts as a title,
                // because getItemViewType tells rows apart only by whether the item is a String.
                mItems.add(menu.getMenuName() == null ? "" : menu.getMenuName());
                for (GetMenuResponse.SubmenuBean submenuBean : menu.getSubmenu()) {
                    if (submenuBean != null) {
                        mItems.add(submenuBean);
                    }
                }
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The span lookup is installed only under a GridLayoutManager. With any other layout
        // manager, titles and menus get no special sizing.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Titles take the whole span count, so each group starts on a new grid line,
                    // and each menu takes one cell. With a span count of 4, a group of 6 submenus
                    // fills two lines, 4 and then 2.
                    return getItemViewType(position) == TYPE_TITLE ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position) instanceof String ? TYPE_TITLE : TYPE_MENU;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_TITLE) {
            return new TitleHolder(inflater.inflate(R.layout.item_home_recycleview_title, parent, false));
        }
        return new MenuHolder(inflater.inflate(R.layout.item_home_recycleview_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = mItems.get(position);
        // The holder type decides how the item is cast. The two agree because the holder was
        // created from getItemViewType for the same kind of item.
        if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).tvTitle.setText((String) item);
            return;
        }
        final MenuHolder menuHolder = (MenuHolder) holder;
        final GetMenuResponse.SubmenuBean submenuBean = (GetMenuResponse.SubmenuBean) item;
        menuHolder.tvName.setText(submenuBean.getSubmenuName());
        String iconPath = submenuBean.getSubmenuIconPath();
        // A null or empty path skips Glide and shows the default icon directly. Glide shows the
        // same icon while loading and on failure.
        if (iconPath != null && iconPath.length() > 0) {
            Glide.with(menuHolder.ivIcon)
                    .load(iconPath)
                    .placeholder(R.mipmap.home_menu_icon_default)
                    .error(R.mipmap.home_menu_icon_default)
                    .into(menuHolder.ivIcon);
        } else {
            menuHolder.ivIcon.setImageResource(R.mipmap.home_menu_icon_default);
        }
        long unRead = submenuBean.getUnReadCount();
        // Counts above 99 show as "99+" (120 shows "99+", 7 shows "7"). Zero or negative counts
        // hide the badge. Both branches set visibility because holders are recycled across rows.
        if (unRead > 0) {
            menuHolder.tvUnread.setVisibility(View.VISIBLE);
            menuHolder.tvUnread.setText(unRead > 99 ? "99+" : String.valueOf(unRead));
        } else {
            menuHolder.tvUnread.setVisibility(View.GONE);
        }
        // The listener is replaced on each bind, so a click reports the submenu currently bound to
        // this recycled holder, together with that holder's icon view.
        menuHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveDataBus.get().with("MODULE_APP_HOME_HOME_EVEN")
                        .postValue(new MessageModel(1003, submenuBean, menuHolder.ivIcon));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class TitleHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        TitleHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_homeRecycleView_item_title);
        }
    }

    static class MenuHolder extends RecyclerView.ViewHolder {
        ProgressImageView ivIcon;
        TextView tvName;
        TextView tvUnread;

        MenuHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_homeRecycleView_item_icon);
            tvName = itemView.findViewById(R.id.tv_homeRecycleView_item_name);
            tvUnread = itemView.findViewById(R.id.tv_homeRecycleView_item_unread);
        }
    }
}
