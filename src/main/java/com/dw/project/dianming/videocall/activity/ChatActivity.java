/*
 * Campus chat screen, built from those children in AppMgr that have an IM user id. A ViewPager2
 * holds two pages over the same contact list. Tapping a row first passes the chat-limit check,
 * then either starts a chat through TUIUtils or places a video call, depending on the page. Tab
 * styling follows the pager through the page-change callback, and the tab buttons only move the
 * pager. A non-blank injected account opens its chat at the end of onCreate.
 */
package com.dw.project.dianming.videocall.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.util.CollectionUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.network.retrofit.model.ChildInfoEntity;
import com.dj.module.app.home.home.ui.TUIUtils;
import com.dw.project.dianming.R;
import com.dw.project.dianming.databinding.ActivityChatBinding;
import com.dw.project.lib_global.service.ChatLimitService;
import com.tencent.liteav.trtccalling.model.TUICalling;
import com.tencent.liteav.trtccalling.model.impl.TUICallingManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 校园通讯：会话 / 联系人两个页面
 * 会话页点击进入单聊，联系人页点击发起视频通话
 * account：直接打开与该账号的会话
 */
public class ChatActivity extends AppBaseActivity {
    /**
     * These constants are both ViewPager2 positions and the mode each ContactAdapter is built
     * with.
     */
    private static final int PAGE_CONVERSATION = 0;
    private static final int PAGE_CONTACT = 1;

    @Autowired
    public String account;

    private ActivityChatBinding binding;
    /**
     * Filled only in onCreate and shared by both pages' adapters. Rows index it by position.
     */
    private final List<ChildInfoEntity> contactList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills account from the intent, so it must run before account is read at the
        // end of onCreate.
        ARouter.getInstance().inject(this);
        getToolBar().setTopTitle(getString(R.string.dianming_chat_title));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        binding.setToolBar(getToolBar());

        // Only children whose IM user id passes isNotBlack become contacts, so every row has an id
        // to chat with or call.
        List<ChildInfoEntity> childInfoList = AppMgr.getChildInfoList();
        if (CollectionUtils.listIsNotBlank(childInfoList)) {
            for (ChildInfoEntity entity : childInfoList) {
                if (CollectionUtils.isNotBlack(entity.getTimUserId())) {
                    contactList.add(entity);
                }
            }
        }

        //没有未读消息数据，不显示角标
        binding.msgTotalUnread.setVisibility(View.GONE);
        binding.newFriendTotalUnread.setVisibility(View.GONE);

        binding.viewPager.setAdapter(new PageAdapter());
        // The callback keeps tab styling in step with swipes as well as taps, since the tab
        // buttons only change the pager position.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        binding.conversationBtnGroup.setOnClickListener(v -> binding.viewPager.setCurrentItem(PAGE_CONVERSATION));
        binding.contactBtnGroup.setOnClickListener(v -> binding.viewPager.setCurrentItem(PAGE_CONTACT));
        // The initial tab is styled directly instead of waiting for a page-change callback.
        selectTab(PAGE_CONVERSATION);

        // Example: account "u1" that getCurChildInfo matches to a contact opens a chat titled with
        // that child's name, and an unmatched "u1" opens one titled "u1". Unlike a row tap, this
        // path goes straight to startChat without checkChatLimit.
        if (CollectionUtils.isNotBlack(account)) {
            ChildInfoEntity entity = ChatLimitService.getCurChildInfo(contactList, account);
            startChat(account, entity != null ? entity.getName() : account);
        }
    }

    private void selectTab(int position) {
        // Any position other than 0 is styled as the contact tab.
        boolean conversation = position == PAGE_CONVERSATION;
        int selectedColor = ContextCompat.getColor(this, R.color.dianming_tab_selected);
        int normalColor = ContextCompat.getColor(this, R.color.dianming_tab_normal);
        binding.conversation.setTextColor(conversation ? selectedColor : normalColor);
        binding.contact.setTextColor(conversation ? normalColor : selectedColor);
        binding.tabConversationIcon.setSelected(conversation);
        binding.tabContactIcon.setSelected(!conversation);
    }

    /**
     * 套餐到期或处于限制时段时提示并返回 false
     */
    private boolean checkChatLimit(ChildInfoEntity entity) {
        // Expiry is checked before the time window, so an expired package shows only the expiry
        // toast.
        if (ChatLimitService.isChatExpire(entity.getCallExpires())) {
            Toast.makeText(this, R.string.dianming_chat_expire, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (ChatLimitService.chatTimeLimit(entity)) {
            Toast.makeText(this, R.string.dianming_chat_time_limit, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void startChat(String timUserId, String name) {
        TUIUtils.startChat(timUserId, name, 1);
    }

    private void onContactClick(int page, ChildInfoEntity entity) {
        // Both pages run the same check before acting on a tap.
        if (!checkChatLimit(entity)) {
            return;
        }
        // Page 0 starts a chat with the contact. Any other page places an outgoing video call to
        // that one user through the calling manager, which is cast to TUICallingManager to reach
        // internalCall.
        if (page == PAGE_CONVERSATION) {
            startChat(entity.getTimUserId(), entity.getName());
        } else {
            ((TUICallingManager) TUICallingManager.sharedInstance(AppMgr.application))
                    .internalCall(new String[]{entity.getTimUserId()}, null, TUICalling.Type.VIDEO, TUICalling.Role.CALL);
        }
    }

    /**
     * ViewPager2 的两个页面：会话、联系人，都是联系人列表
     */
    private class PageAdapter extends RecyclerView.Adapter<PageHolder> {
        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chat_page, parent, false);
            return new PageHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            // Both pages show the same list; only the empty-list text and the row wording depend
            // on position.
            holder.tvEmpty.setText(position == PAGE_CONVERSATION ? R.string.dianming_chat_no_conversation : R.string.dianming_chat_no_contact);
            // The empty notice depends only on the shared list, so both pages show or hide it
            // together.
            holder.tvEmpty.setVisibility(contactList.isEmpty() ? View.VISIBLE : View.GONE);
            // Each bind sets a new layout manager and a new ContactAdapter for that position, so a
            // rebound page starts fresh.
            holder.rvList.setLayoutManager(new LinearLayoutManager(ChatActivity.this));
            holder.rvList.setAdapter(new ContactAdapter(position));
        }

        @Override
        public int getItemCount() {
            // Fixed at two pages, matching PAGE_CONVERSATION and PAGE_CONTACT.
            return 2;
        }
    }

    private static class PageHolder extends RecyclerView.ViewHolder {
        final RecyclerView rvList;
        final TextView tvEmpty;

        PageHolder(View itemView) {
            super(itemView);
            rvList = itemView.findViewById(R.id.rv_chat_page);
            tvEmpty = itemView.findViewById(R.id.tv_chat_page_empty);
        }
    }

    private class ContactAdapter extends RecyclerView.Adapter<ContactHolder> {
        /**
         * Set when the adapter is built, so every row's text and click action follow the page it
         * sits on.
         */
        private final int page;

        ContactAdapter(int page) {
            this.page = page;
        }

        @NonNull
        @Override
        public ContactHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_contact, parent, false);
            return new ContactHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ContactHolder holder, int position) {
            // position indexes contactList directly, so the list must not change while the pages
            // are shown.
            ChildInfoEntity entity = contactList.get(position);
            holder.tvName.setText(entity.getName());
            holder.tvDesc.setText(page == PAGE_CONVERSATION ? R.string.dianming_chat_item_chat : R.string.dianming_chat_item_call);
            // The listener captures this row's entity, so a recycled holder gets a new listener on
            // each bind.
            holder.itemView.setOnClickListener(v -> onContactClick(page, entity));
        }

        @Override
        public int getItemCount() {
            return contactList.size();
        }
    }

    private static class ContactHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvDesc;

        ContactHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_chat_contact_name);
            tvDesc = itemView.findViewById(R.id.tv_chat_contact_desc);
        }
    }
}
