/*
 * Runs the Wi-Fi dormitory sign-in. sign scans nearby terminals, then sendData packs the user
 * number, group id and scanned terminals into socket bytes, sends them to the configured socket
 * server and waits for a reply, posting 1027, 1028, 1030 or 1043 on the Face_Enter_Even channel. A
 * 15-second Handler timeout races the reply, and dealConnectTimeOut, guarded by the instance lock,
 * lets only the first of the two close the socket and post. The class also sends ad, state and
 * location requests, posting some results on MODULE_APP_HOME_DORMITORYSIGN_EVEN, and it queries
 * and uploads the user's face photo.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.util.ArrayMap;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.common.module.database.db.entity.SignTimeEntity;
import com.common.module.network.NetWorkServiceCallBack;
import com.common.module.util.AppExecutors;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.mgr.ActivityManager;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.NetWorkUtil;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.AdResponse;
import com.dj.module.app.common.network.retrofit.model.AddResponse;
import com.dj.module.app.common.network.retrofit.model.CeServerEntity;
import com.dj.module.app.common.network.retrofit.model.DormitoryHistoryResponse;
import com.dj.module.app.common.network.retrofit.model.DormitoryStateResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.base.BaseAdBean;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.retrofit.model.base.BaseDormitoryBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;
import com.dj.module.app.face.utils.FaceUtil;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.classsign.Socket.SocketClient;
import com.dj.module.app.home.home.modules.classsign.device.DeviceMgr;
import com.dj.module.app.home.home.modules.classsign.device.DeviceMgrHandle;
import com.dj.module.sdk.terminal.DJTerminalMgr;
import com.dj.module.sdk.terminal.entity.DJSocketResultEntity;
import com.dj.module.sdk.terminal.entity.DJTerminalEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 采用WIFI得方式实现点击上传上传
 */
public class DormitorySignViewModel extends AndroidViewModel {

    /**
     * Set once the timeout path or the finished receive has run, so the other path does not close
     * the socket or post a second result. It is reset for each connected attempt.
     */
    private boolean dealConnectTimeOut = false;
    //点击签到以后，是否发送出数据
    private boolean hasSendData = false;
    /**
     * This field is reassigned on every sendData call. It stays null when the user number or
     * server settings are missing, which leads to the 1043 branch.
     */
    SocketClient socketClient;
    /**
     * Holds the latest scan result, which is both sent to the server and carried as the payload of
     * every Face_Enter_Even message.
     */
    private List<DJTerminalEntity> wifiModel = new ArrayList<>();
    /**
     * Holds DeviceMgr's filtered copy of the last scan that CollectionUtils reports as not blank;
     * a blank scan leaves the previous value in place.
     */
    List<DJTerminalEntity> filterLevel = new ArrayList<>();

    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * constructs the view model. A message with what=1 is the socket timeout.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                socketProcessTimeOut();
            }
        }
    };

    Application application;


    public DormitorySignViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Scans on the network executor, switches to the current activity's UI thread when the scan
     * completes, then hands the list to a new network executor. This keeps the socket connect,
     * send and receive in sendData off the UI thread.
     */
    public void sign() {
        AppExecutors executors = new AppExecutors();
        executors.networkIO().execute(() -> {
            DeviceMgr.scanDevice(new DeviceMgrHandle() {
                @Override
                public void scanComplete(List<DJTerminalEntity> list, boolean b) {
                    ActivityManager.getInstance().getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AppExecutors executors = new AppExecutors();
                            executors.networkIO().execute(() -> {
                                sendData(list);
                            });
                        }
                    });
                }
            });
        });


    }

    /**
     * 发送数据
     *
     * @param list 扫描到的设备
     */
    final void sendData(List<DJTerminalEntity> list) {
        // The list is stored before the null checks, so timeout and result messages carry the same
        // list even when nothing is sent.
        wifiModel = list;
        if (CollectionUtils.listIsNotBlank(wifiModel)) {
            filterLevel = DeviceMgr.filterLevel(wifiModel);
        }

        CeServerEntity ceServerEntity = UserMgr.getServerEntity();
        String userNum = UserMgr.getUserNum();
        SignTimeEntity signTimeEntity = new SignTimeEntity();
        signTimeEntity.setScanTime(new Date());
        socketClient = null;
        // Without both a user number and a server entity no socket client is obtained, and the
        // attempt ends as 1043.
        if (null != userNum && null != ceServerEntity) {
            byte[] socketData = DJTerminalMgr.converToSocketData(userNum, ceServerEntity.getGroupId(),
                    6, 0, 0, wifiModel);
            signTimeEntity.setRawDate(socketData);
            socketClient = SocketClient.getInstance(ceServerEntity.getSocketDomain(), ceServerEntity.getSocketPort());
        }

        // A false return from connect() also ends in 1043, without starting the timer.
        if (null != socketClient && socketClient.connect()) {
            dealConnectTimeOut = false;
            Message message = new Message();
            try {
                message.what = 1;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Arms the 15000 ms timeout. If it fires before the reply is handled,
            // socketProcessTimeOut closes the socket and posts the result instead.
            handler.sendMessageDelayed(message, 15000);
            Log.e("发送到后台的数据:", Arrays.toString(signTimeEntity.getRawDate()));
            // hasSendData is cleared before the send step and set right after it, so a timeout
            // before that point reports 1043 and a timeout after it reports 1030. The flag is set
            // even when rawDate is empty and no bytes are sent.
            hasSendData = false;
            if (null != signTimeEntity.getRawDate() && signTimeEntity.getRawDate().length > 0)
                socketClient.send(signTimeEntity.getRawDate());
            hasSendData = true;
            byte[] bytes = socketClient.receive();
            // This block uses the same monitor as the synchronized socketProcessTimeOut. If the
            // timeout has already claimed the attempt, this returns without closing or posting;
            // otherwise it claims the attempt so a late timeout does nothing.
            synchronized (this) {
                if (dealConnectTimeOut) return;
                dealConnectTimeOut = true;
            }
            Log.e("接收后台发送过来的数据:", Arrays.toString(bytes));
            socketClient.closeSocket();
            if (null != handler) {
                handler.removeMessages(1);
            }
            // A null parse result posts 1030; otherwise isSuc chooses 1027 when true and 1028 when
            // false. postValue is used because this runs on a worker thread.
            DJSocketResultEntity result = DJTerminalMgr.parseSocketResult(bytes);
            if (null != result) {
                if (result.isSuc()) {
                    LiveDataBus.get().with("Face_Enter_Even").postValue(new MessageModel(1027, wifiModel));
                } else
                    LiveDataBus.get().with("Face_Enter_Even").postValue(new MessageModel(1028, wifiModel));
            } else {
                LiveDataBus.get().with("Face_Enter_Even").postValue(new MessageModel(1030, wifiModel));
            }
        } else {
            LiveDataBus.get().with("Face_Enter_Even").postValue(new MessageModel(1043, wifiModel));
        }
    }


    /**
     * Runs when the 15000 ms message is handled. It shares the instance lock with the receive path
     * in sendData, so only the first of the two closes the socket and posts.
     */
    private synchronized void socketProcessTimeOut() {
        if (!dealConnectTimeOut) {
            socketClient.closeSocket();
            dealConnectTimeOut = true;
            if (hasSendData) {
                LiveDataBus.get().with("Face_Enter_Even").postValue(new MessageModel(1030, wifiModel));
            } else {
                LiveDataBus.get().with("Face_Enter_Even").postValue(new MessageModel(1043, wifiModel));
            }
        }
    }

    /**
     * Builds the ad query. A null group id or API domain becomes an empty string, and the same
     * group number fills both PsNum and GroupNum.
     */
    public void getByobject() {
        String groupNum;
        if (null != UserMgr.getGroupId())
            groupNum = UserMgr.getGroupId();
        else groupNum = "";
        String ipAddress;
        if (null != UserMgr.getApiDomain())
            ipAddress = UserMgr.getApiDomain();
        else ipAddress = "";
        Map<String, String> map = new HashMap<>();
        map.put("PsNum", groupNum);
        map.put("UserNum", UserMgr.getUserId());
        map.put("PpNum", String.valueOf(2));
        map.put("Sex", String.valueOf(2));
        map.put("AlNum", String.valueOf(5));
        map.put("NwNum", String.valueOf(NetWorkUtil.getNetWorkStatus(application)));
        map.put("Productuid", "YOUR_PRODUCT_UID");
        map.put("GroupNum", groupNum);
        map.put("IpAddress", ipAddress);
        BusinessRepository.requestByObject(map, new RepositoryCallBack<BaseAdBean<List<AdResponse>>>() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onResponse(BaseAdBean<List<AdResponse>> listBaseAdBean) {
                // Posts 1058 only for code 200 with a non-empty list. Any other response,
                // including an empty list, posts 1059 with an empty string, and transport failures
                // post nothing.
                if (200 == listBaseAdBean.getCode() && null != listBaseAdBean.getData() && !listBaseAdBean.getData().isEmpty()) {
                    sendLiveDataBus(1058, listBaseAdBean.getData());
                } else {
                    sendLiveDataBus(1059, "");
                }
            }
        });
    }

    /**
     * Reports the given uid with IsClick and IsStatistics both set to 1; neither outcome posts an
     * event.
     */
    public void getUpdatebyuid(String uniqueid) {
        Map<String, String> map = new HashMap<>();
        map.put("Uniqueid", uniqueid);
        map.put("IsClick", String.valueOf(1));
        map.put("IsStatistics", String.valueOf(1));
        BusinessRepository.requestUpdatebyuid(map, new RepositoryCallBack<BaseAdBean<AddResponse>>() {

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onResponse(BaseAdBean<AddResponse> addResponseBaseAdBean) {

            }
        });
    }

    /**
     * 获取用户的签到信息（宿舍班级信息）
     */
    public void getDormitoryState() {
        // Uses the same request and checks as DormitorySignRecordingViewModel, but the 1052 and
        // 1053 results go to this class's MODULE_APP_HOME_DORMITORYSIGN_EVEN channel.
        BusinessRepository.requestDormitoryState(new RepositoryCallBack<BaseDormitoryBean<DormitoryStateResponse>>() {
            @Override
            public void onFailure(Exception e) {
                sendLiveDataBus(1053,
                        ActivityManager.getInstance().getActivity().getString(R.string.module_app_common_networkError));
            }

            @Override
            public void onResponse(BaseDormitoryBean<DormitoryStateResponse> dormitoryStateResponseBaseDormitoryBean) {
                if (200 == dormitoryStateResponseBaseDormitoryBean.getCode() && dormitoryStateResponseBaseDormitoryBean.success) {
                    if (null != dormitoryStateResponseBaseDormitoryBean.getData()) {
                        sendLiveDataBus(1052,
                                dormitoryStateResponseBaseDormitoryBean.getData());
                    } else {
                        sendLiveDataBus(1053,
                                dormitoryStateResponseBaseDormitoryBean.getMsg());
                    }
                } else {
                    sendLiveDataBus(1053,
                            dormitoryStateResponseBaseDormitoryBean.getMsg());
                }
            }
        });
    }

    /**
     * Sends the coordinates as decimal strings together with the address; neither outcome posts an
     * event.
     */
    public void getDormitoryLocation(double longitude, double latitude, String address) {
        Map<String, String> map = new HashMap<>();
        map.put("longitude", String.valueOf(longitude));
        map.put("latitude", String.valueOf(latitude));
        map.put("address", address);

        BusinessRepository.requestDormitoryLocation(map, new RepositoryCallBack<BaseDormitoryBean<DormitoryHistoryResponse>>() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onResponse(BaseDormitoryBean<DormitoryHistoryResponse> listBaseDormitoryBean) {
            }
        });
    }

    /**
     * 查询用户的离线头像表中是否有照片信息
     */
    public void requestGetPhotoByUser(GetPhotoByUserCallBack callBack) {
        Map<String, String> map = new ArrayMap<>();
        // A null user id is sent as an empty StudentId.
        map.put("StudentId", UserMgr.getUserId() == null ? "" : UserMgr.getUserId());
        BusinessRepository.requestGetPhotoByUser(map, new RepositoryCallBack<BaseCallBean<String>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onFailure(e.toString());
            }

            @Override
            public void onResponse(BaseCallBean<String> o) {
                // Success needs status 10000 and non-null data. On failure, onFailure receives
                // either the exception's toString or the server message.
                if (o.getStatus() == 10000 && o.getData() != null) {
                    callBack.onSuccess(o.getData());
                } else {
                    callBack.onFailure(o.getMsg());
                }
            }
        });
    }

    /**
     * 用户上传人脸照片
     *
     * @param file   照片文件
     */
    public void requestUploadPhoto(File file, String userId, String type) {
        // The response body goes to response() to store the face version; a failure produces no
        // callback or event.
        BusinessRepository.requestUploadPhoto(file, userId, type, new NetWorkServiceCallBack() {
            @Override
            public void onResponse(String data) {
                response(data);
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }


    /**
     * Expects a JSON body whose data field is itself a JSON string. For example,
     * {"status":10000,"data":"{\"Version\":\"3\"}"} saves "3" through FaceUtil.saveLocateFaceInfo.
     * Any other status skips saving, and a missing key or malformed JSON throws JSONException,
     * which is printed so that nothing is saved.
     */
    private void response(String data) {
        try {
            JSONObject object = new JSONObject(data);
            int status = object.getInt("status");
            String obData = object.getString("data");
            if (10000 == status && obData != null) {
                JSONObject faceObject = new JSONObject(obData);
                String version = faceObject.getString("Version");
                FaceUtil.saveLocateFaceInfo(version);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each response to requestGetPhotoByUser ends in exactly one call: onSuccess with the data
     * string, or onFailure with a message.
     */
    public interface GetPhotoByUserCallBack {
        void onFailure(String value);

        void onSuccess(String data);
    }

    /**
     * Used for the ad and state results; the Handler runs postValue on the main looper.
     */
    private void sendLiveDataBus(int dataBusConstant, Object data) {
        new Handler(application.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LiveDataBus.get().with("MODULE_APP_HOME_DORMITORYSIGN_EVEN").postValue(new MessageModel(dataBusConstant, data));
            }
        });
    }

}
