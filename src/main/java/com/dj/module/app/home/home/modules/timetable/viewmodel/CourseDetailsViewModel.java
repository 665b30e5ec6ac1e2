/*
 * Builds an ad request from the signed-in user's id, group id and API domain plus the device
 * network status, sends it through BusinessRepository, and posts the outcome to observers of the
 * course-details LiveDataBus channel. A second request reports an ad click and ignores its result.
 * All results go through sendSetValue, which moves the post onto the main thread.
 */
package com.dj.module.app.home.home.modules.timetable.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.AndroidViewModel;

import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.util.NetWorkUtil;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.AdResponse;
import com.dj.module.app.common.network.retrofit.model.AddResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.base.BaseAdBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseDetailsViewModel extends AndroidViewModel {
    /**
     * Kept for the main looper in sendSetValue and for reading the network status.
     */
    Application application;
    public CourseDetailsViewModel(Application application) {
        super(application);
        this.application = application;
    }
    //请求广告数据
    public void getByobject(){
        // A null group id becomes an empty string so no null goes into the map; the same value is
        // sent as both PsNum and GroupNum.
        String Group;
        if(UserMgr.getGroupId() != null){   //判断GroupId
            Group = UserMgr.getGroupId();
        }else{
            Group = "";
        }
        // A null API domain is likewise sent as an empty string under IpAddress.
        String IpAddress;
        if(UserMgr.getApiDomain() != null){   //判断IP地址
            IpAddress = UserMgr.getApiDomain();
        }else{
            IpAddress = "";
        }
        Map<String, String> params = new HashMap<>();
        params.put("UserNum",UserMgr.getUserId());
        params.put("PpNum", String.valueOf(2));
        params.put("PsNum",Group);
        params.put("Sex", String.valueOf(2));
        params.put("AlNum", String.valueOf(4));
        // The network status number from NetWorkUtil is sent as its decimal string.
        params.put("NwNum", String.valueOf(NetWorkUtil.getNetWorkStatus(application)));
        params.put("Productuid","YOUR_PRODUCT_UID");
        params.put("GroupNum",Group);
        params.put("IpAddress",IpAddress);
        BusinessRepository.requestByObject(params, new RepositoryCallBack<BaseAdBean<List<AdResponse>>>() {
            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onResponse(BaseAdBean<List<AdResponse>> data) {
                // Success needs code 200 and non-empty data. Anything else posts 1016 with the
                // server message. A network failure posts nothing, so observers get no message
                // then.
                if(200 == data.getCode() && data.getData()!=null && !data.getData().isEmpty()){
                    sendSetValue(1015, data.getData());
                }
                else{
                    sendSetValue(1016, data.getMsg());
                }
            }
        });
    }

    //上报广告点击统计
    public void getUpdatebyuid(String UniqueId) {
        Map<String, String> params = new HashMap<>();
        // Both flags are sent as the string "1" for the ad identified by UniqueId; any reply or
        // failure is dropped.
        params.put("Uniqueid",UniqueId);
        params.put("IsClick", String.valueOf(1));
        params.put("IsStatistics", String.valueOf(1));
        BusinessRepository.requestUpdatebyuid(params, new RepositoryCallBack<BaseAdBean<AddResponse>>() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onResponse(BaseAdBean<AddResponse> data) {

            }
        });
    }

    /**
     * 通过MessageModel发送消息
     * @param dataBusConstant
     * @param source
     */
    public void sendSetValue(final int dataBusConstant, final Object source){
        // A new Handler on the application's main looper is made per call, so setValue runs on the
        // main thread as LiveData requires, whatever thread the repository callback uses.
        final Handler handler = new Handler(application.getMainLooper());
        handler.post(new Runnable() {
            /**
             * 处理传递的消息码和参数
             */
            @Override
            public void run() {
                // Every result goes to one channel key inside a MessageModel; observers tell
                // outcomes apart by the code, 1015 carrying the ad list and 1016 the server
                // message.
                LiveDataBus.get().with("MODULE_APP_HOME_TIMETABLE_COURSEDETAILS_EVEN")
                        .setValue(new MessageModel(dataBusConstant, source));
            }
        });
    }
}
