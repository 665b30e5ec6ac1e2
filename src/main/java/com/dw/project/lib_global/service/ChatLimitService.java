/*
 * Decides whether a child may call or chat right now from the rules in a ChildInfoEntity by
 * comparing the current date or time, formatted as zero-padded text, against stored string bounds.
 * chatTimeLimit combines the two private checks: a call is blocked when today falls inside any
 * listed date range, or when the clock is outside every allowed time window. isChatExpire applies
 * the same text comparison to a single cutoff day, and getCurChildInfo picks the entity for a chat
 * user id.
 */
package com.dw.project.lib_global.service;

import com.blankj.utilcode.util.TimeUtils;
import com.common.module.util.util.CollectionUtils;
import com.dj.module.app.common.network.retrofit.model.ChildInfoEntity;

import java.text.SimpleDateFormat;
import java.util.List;

public class ChatLimitService {

    /**
     * 聊天限制
     * @return true；限制；false：不限制
     */
    public static boolean chatTimeLimit(ChildInfoEntity childInfo){
        return isAtCallDate(childInfo.getCallTimeList()) || isAtCallTime(childInfo.getCallLimitTimeList()) ;
    }
    /**
     * 在通话时段 限制通话
     */
    private static boolean isAtCallDate(List<ChildInfoEntity.CallTimeListBean> callTimeList){
        if (callTimeList == null)
            return false;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String nowDate = TimeUtils.getNowString(dateFormat);   //当前日期
        for (int i = 0; i < callTimeList.size(); i++) {
            ChildInfoEntity.CallTimeListBean callTimeBean = callTimeList.get(i);
            String beginDate = callTimeBean.getBeginDate();
            String endDate = callTimeBean.getEndDate();
            if(CollectionUtils.isNotBlack(beginDate) && CollectionUtils.isNotBlack(endDate)){
                // Text order matches date order only while the stored bounds use the same
                // yyyy-MM-dd layout. Both bounds are inclusive, and ranges with a value failing
                // isNotBlack are skipped.
                if (nowDate.compareTo(beginDate) >= 0 && nowDate.compareTo(endDate) <=0){
                    return true;    //在通话时段 限制通话
                }
            }
        }
        return false;
    }

    /**
     * 在不是通话时段限制通话
     * @return true:限制；false：不限制
     */
    private static boolean isAtCallTime(List<ChildInfoEntity.CallLimitTimeListBean> timeListBeanList){
        // Unlike a missing date list, a missing time list blocks calls. An empty list also ends in
        // true, because the loop never runs.
        if (timeListBeanList == null){
            return true;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
        String nowTime = TimeUtils.getNowString(dateFormat);
        for (int i = 0; i < timeListBeanList.size(); i++) {
            ChildInfoEntity.CallLimitTimeListBean bean = timeListBeanList.get(i);
            String beginTime = bean.getBeginTime();
            String endTime = bean.getEndTime();
            if (CollectionUtils.isNotBlack(beginTime) && CollectionUtils.isNotBlack(endTime)){
                // This is an inclusive window check by string order. At 09:30:00 a window from
                // 08:00:00 to 12:00:00 matches and lifts the limit, while at 12:00:01 it does not.
                if (nowTime.compareTo(beginTime) >=0  && nowTime.compareTo(endTime) <= 0)
                    return false;   //在固定时段，不受限制
            }
        }
        return true;
    }

    /**
     * 聊天截止日期判断
     * @return true：聊天到期（或未设置截止日期）
     */
    public static boolean isChatExpire(String expireDay) {
        if (!CollectionUtils.isNotBlack(expireDay)) {
            return true;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String nowDate = TimeUtils.getNowString(dateFormat);   //当前日期
        // The test is strictly after, so the cutoff day itself still counts as not expired.
        if (nowDate.compareTo(expireDay) > 0){
            return true;
        }
        return false;
    }

    public static ChildInfoEntity getCurChildInfo(List<ChildInfoEntity> infoEntityList, String uid) {
        if (CollectionUtils.listIsNotBlank(infoEntityList)){
            for (int i = 0; i < infoEntityList.size(); i++) {
                ChildInfoEntity childrenListBean = infoEntityList.get(i);
                // Returns the first match. uid must be non-null whenever the list has entries,
                // because uid.equals would throw.
                if (uid.equals(childrenListBean.getTimUserId())){
                    return childrenListBean;
                }
            }
        }
        return null;
    }
}
