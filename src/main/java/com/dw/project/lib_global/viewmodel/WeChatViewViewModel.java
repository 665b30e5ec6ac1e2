/*
 * Sends three call requests through BusinessRepository: CallChildrenInform with a timUserId,
 * AnswerCalls, and HangUpCalls with callDuration, each keyed by callKey. Every method wraps the
 * caller's DataCallBack in a RepositoryCallBack with the same logic. A response with status 10000
 * goes to onSuccess, while any other status becomes a ServerException routed through onFailure, so
 * transport errors and rejected requests both reach the caller as one message string. onCompleted
 * forwards onFinish, and a null DataCallBack is tolerated throughout.
 */
package com.dw.project.lib_global.viewmodel;

import com.dj.module.app.common.network.interf.DataCallBack;
import com.dj.module.app.common.network.interf.DealCallback;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.retrofit.model.base.ServerException;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;

import java.util.HashMap;
import java.util.Map;

public class WeChatViewViewModel {


   public static void callChildrenInform(String timUserId,String callKey, DataCallBack<BaseCallBean> dataCallBack){
       // Unlike the other two methods, this map is typed String to String, which holds because
       // both values here are strings.
       Map<String,String> param = new HashMap<>();
       param.put("timUserId", timUserId);
       param.put("callKey", callKey);
       BusinessRepository.CallChildrenInform(param, new RepositoryCallBack<BaseCallBean>() {
           @Override
           public void onFailure(Exception e) {
               // dealRequestFail turns the exception into the text handed to the caller. With a
               // null dataCallBack, the result is dropped.
               String fail = DealCallback.dealRequestFail(e);
               if(dataCallBack != null) dataCallBack.onFailure(fail);
           }

           @Override
           public void onResponse(BaseCallBean callBean) {
               if (10000 == callBean.getStatus()){
                   if(dataCallBack != null) dataCallBack.onSuccess(callBean);
               }else{
                   // Calling this callback's own onFailure sends a rejected response through the
                   // same message conversion as a network error.
                   onFailure(new ServerException(callBean.getMsg()));
               }
           }

           @Override
           public void onCompleted() {
               // The superclass completion runs first, and only then is the caller's onFinish
               // invoked.
               super.onCompleted();
               if (dataCallBack != null) {
                   dataCallBack.onFinish();
               }
           }
       });
   }

    public static void answerCalls(String callKey, DataCallBack<BaseCallBean> dataCallBack){
        Map<String,Object> param = new HashMap<>();
        param.put("callKey", callKey);
        BusinessRepository.AnswerCalls(param, new RepositoryCallBack<BaseCallBean>() {
            @Override
            public void onFailure(Exception e) {
                String fail = DealCallback.dealRequestFail(e);
                if(dataCallBack != null) dataCallBack.onFailure(fail);
            }

            @Override
            public void onResponse(BaseCallBean callBean) {
                if (10000 == callBean.getStatus()){
                    if(dataCallBack != null) dataCallBack.onSuccess(callBean);
                }else{
                    onFailure(new ServerException(callBean.getMsg()));
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (dataCallBack != null) {
                    dataCallBack.onFinish();
                }
            }
        });
    }

    public static void hangUpCalls(String callKey,int duration, DataCallBack<BaseCallBean> dataCallBack){
        Map<String,Object> param = new HashMap<>();
        param.put("callKey", callKey);
        // Map<String,Object> lets the int duration sit beside the string key, boxed as an Integer.
        param.put("callDuration", duration);
        BusinessRepository.HangUpCalls(param, new RepositoryCallBack<BaseCallBean>() {
            @Override
            public void onFailure(Exception e) {
                String fail = DealCallback.dealRequestFail(e);
                if(dataCallBack != null) dataCallBack.onFailure(fail);
            }

            @Override
            public void onResponse(BaseCallBean callBean) {
                if (10000 == callBean.getStatus()){
                    if(dataCallBack != null) dataCallBack.onSuccess(callBean);
                }else{
                    onFailure(new ServerException(callBean.getMsg()));
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (dataCallBack != null) {
                    dataCallBack.onFinish();
                }
            }
        });
    }

}
