package com.dj.module.app.home.home.modules.parent.wechat;

import com.dj.module.app.common.em.RoleType;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.network.interf.DataCallBack;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

/**
 * 查询即时通讯（家校沟通）的未读消息总数：注册后先查一次，之后会话有变化时重新统计
 */
public class QueryUnreadMsg {

    //每次分页拉取的会话数
    private static final int PAGE_COUNT = 100;

    private DataCallBack<Long> mCallBack;
    private boolean mRegistered = false;

    private final V2TIMConversationListener mConversationListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            queryUnreadCount();
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            queryUnreadCount();
        }

        @Override
        public void onSyncServerFinish() {
            queryUnreadCount();
        }
    };

    public void registerListener(DataCallBack<Long> callBack) {
        this.mCallBack = callBack;
        // 只有家长端登录了即时通讯
        if (RoleType.Parent != AppMgr.getRoleType()) {
            return;
        }
        mRegistered = true;
        V2TIMManager.getConversationManager().setConversationListener(mConversationListener);
        queryUnreadCount();
    }

    public void unRegister() {
        if (mRegistered) {
            V2TIMManager.getConversationManager().setConversationListener(null);
            mRegistered = false;
        }
        mCallBack = null;
    }

    private void queryUnreadCount() {
        queryPage(0, 0L);
    }

    /**
     * 分页遍历会话列表，累加每个会话的未读数，最后一页时回调总数
     */
    private void queryPage(long nextSeq, long unreadSoFar) {
        V2TIMManager.getConversationManager().getConversationList(nextSeq, PAGE_COUNT, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                long total = unreadSoFar;
                List<V2TIMConversation> list = result.getConversationList();
                if (list != null) {
                    for (V2TIMConversation conversation : list) {
                        total += conversation.getUnreadCount();
                    }
                }
                if (result.isFinished()) {
                    if (mCallBack != null) {
                        mCallBack.onSuccess(total);
                    }
                } else {
                    queryPage(result.getNextSeq(), total);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (mCallBack != null) {
                    mCallBack.onFailure(code + ":" + desc);
                }
            }
        });
    }
}
