/*
 * Runs the in-class sign-in: sign scans for nearby terminals, then singleReceipt sends the scan
 * result over a socket on a network executor and, when AppMgr.isHasReceipt is set, stores an
 * encrypted receipt in the local database. sendData and the handler-driven socketProcessTimeOut
 * race for the outcome; the shared dealConnectTimeOut flag, checked under the instance lock, lets
 * only the first publish, and hasSendData chooses the timeout's failure code. Sign results and the
 * ad, class-state and sign-count requests all post MessageModel objects with integer codes to the
 * "Face_Enter_Even" LiveDataBus channel. Factory builds instances from the application and the
 * DataRepository singleton.
 */
package com.dj.module.app.home.home.modules.classsign.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.common.module.database.db.entity.SignTimeEntity;
import com.common.module.database.room.entity.SingleReceiptEntity;
import com.common.module.database.room.service.SingleReceiptRoomService;
import com.common.module.util.AppExecutors;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.livedata.SingleLiveEvent;
import com.common.module.util.mgr.ActivityManager;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.NetWorkUtil;
import com.common.module.util.util.TimeUtils;
import com.dj.module.app.common.cache.CacheType;
import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.DataRepository;
import com.dj.module.app.common.network.retrofit.model.AdResponse;
import com.dj.module.app.common.network.retrofit.model.AddResponse;
import com.dj.module.app.common.network.retrofit.model.CeServerEntity;
import com.dj.module.app.common.network.retrofit.model.ClassSignNumResponse;
import com.dj.module.app.common.network.retrofit.model.ClassSignResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.base.BaseAdBean;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;
import com.dj.module.app.common.util.AppInterfaceHelper;
import com.dj.module.app.common.util.DESUtils;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.classsign.Socket.SocketClient;
import com.dj.module.app.home.home.modules.classsign.bean.WifiModel;
import com.dj.module.app.home.home.modules.classsign.device.DeviceMgr;
import com.dj.module.app.home.home.modules.classsign.device.DeviceMgrHandle;
import com.dj.module.sdk.terminal.DJTerminalMgr;
import com.dj.module.sdk.terminal.entity.DJSocketResultEntity;
import com.dj.module.sdk.terminal.entity.DJTerminalEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;

public class SignViewModel extends AndroidViewModel {

    private Application mApplication;
    private DataRepository repository;

    private MutableLiveData<WifiModel> wifiLiveData;
    private MutableLiveData<List<WifiModel>> sendWifiLiveData;

    /**
     * 签到处理类
     */
    SocketClient socketClient;

    /**
     * 是否已经处理超时异常或接收结果，二者只处理先到的一个
     */
    private boolean dealConnectTimeOut = false;

    /**
     * 是否已经向指定服务发送数据，默认没发送
     */
    private boolean hasSendData = false;

    /**
     * Holds the last scan sent; sendData never leaves it null, and the timeout path reuses it as
     * its message payload.
     */
    private List<DJTerminalEntity> wifiModel = new ArrayList<>();

    //录入签到处理handler
    private Handler handler = new Handler() {
        // What 1 is the 15-second timeout armed by sendData; the no-argument Handler binds to the
        // looper of the thread that constructs this ViewModel.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    socketProcessTimeOut();
                    break;
            }
        }
    };

    private SingleLiveEvent<MessageModel> singleLiveEvent;


    /**
     * Package-private, so code outside this package obtains instances through Factory.
     */
    SignViewModel(Application application, DataRepository repository) {
        super(application);
        this.mApplication = application;
        this.repository = repository;
        singleLiveEvent = new SingleLiveEvent<MessageModel>();
    }

    public SingleLiveEvent<MessageModel> getSingleLiveEvent() {
        return singleLiveEvent;
    }


    /**
     * 开始录入签到数据（开始扫描）
     */
    public void sign(ClassSignResponse.ClassDataBean curShowClassDataBean) {

        // isComplete is not consulted, so each scanComplete call leads to one send and, where
        // enabled, one stored receipt.
        DeviceMgr.scanDevice(new DeviceMgrHandle() {
            @Override
            public void scanComplete(List<DJTerminalEntity> deviceList, boolean isComplete) {

                // Activity.runoUiThread()是查看activity是否是当前显示的activity，如果是直接运行（在主UI线程里）
                //如果不是，就把它加入消息队列。runoUiThread()本质是通过mHandle将传过来的runnable对象放入主线程
                ActivityManager.getInstance().getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // A null or empty scan is recorded as scan_no_terminal; sendData then
                        // treats null as an empty list, so the server still receives a sign with
                        // no terminals.
                        if (deviceList != null && deviceList.size() > 0) {
                            DataStatics.setDataStatics("scan_terminal", "count", String.valueOf(deviceList.size()));
                        } else
                            DataStatics.setDataStatics("scan_no_terminal");


                        singleReceipt(deviceList,curShowClassDataBean);
                    }
                });
            }
        });

    }

    /**
     * 单据处理
     * @param list
     */
    private void singleReceipt(List<DJTerminalEntity> list,ClassSignResponse.ClassDataBean curShowClassDataBean) {
        // 线程池
        AppExecutors appExecutors = new AppExecutors();
        // The socket connect, send and receive run on networkIO, off the UI thread that
        // singleReceipt is called from.
        Executor executor = appExecutors.networkIO();

        executor.execute(() -> {
            // sendData runs first on the same worker thread, so the receipt below is written after
            // the sign attempt whatever code that attempt published.
            sendData(list);
          if (AppMgr.isHasReceipt) {
                String time = TimeUtils.getNowDateLong();
                // nextInt(99) yields 0 to 98 and %02d pads it to two digits, so 7 becomes "07".
                String randomNum = String.format("%02d", new Random().nextInt(99));
                String userNum = UserMgr.getUserNum();
                // The plain receipt is groupId|userNum|time|names|random, where names are the
                // non-null terminals' names joined with no separator; with one terminal T1 and
                // random 07 it reads G|U|time|T1|07.
                StringBuilder sb = new StringBuilder();
                sb.append(UserMgr.getGroupId());
                sb.append("|");
                sb.append(userNum);
                sb.append("|");
                sb.append(time);
                sb.append("|");
                if (CollectionUtils.listIsNotBlank(list)) {
                    for(int i = 0; i < list.size(); i++){
                        DJTerminalEntity entity = list.get(i);
                        if (entity != null)
                            sb.append(entity.getName());
                    }

                }
                sb.append("|");
                sb.append(randomNum);
                // The DES output gets a "1|" prefix, and the whole string is Base64-encoded with
                // DEFAULT flags, which wrap long output with line breaks.
                String oldSingles = "1|" + DESUtils.EncryptAsDoNet(sb.toString(), "<DES_KEY>", "<DES_IV>");
                String singles = Base64.encodeToString(oldSingles.getBytes(), Base64.DEFAULT);

                SingleReceiptEntity singleReceiptEntity = new SingleReceiptEntity();
                // A null class bean leaves title, teacher and site empty instead of failing the
                // insert.
                singleReceiptEntity.setCourseTitle(curShowClassDataBean == null? "": curShowClassDataBean.getClassName());
                singleReceiptEntity.setDate(time);
                singleReceiptEntity.setTeacher(curShowClassDataBean == null? "": curShowClassDataBean.getTeacher());
                singleReceiptEntity.setSite(curShowClassDataBean == null? "": curShowClassDataBean.getClassRoom());
                singleReceiptEntity.setSingleReceipt(singles);
                singleReceiptEntity.setUserNum(userNum);

                SingleReceiptRoomService.getInstance(AppMgr.application).insertSign(singleReceiptEntity);

           // Querying all of this user's receipts right after the insert lets the cap below count
           // the new row.
           List<SingleReceiptEntity> dbAllList = SingleReceiptRoomService.getInstance(AppMgr.application).queryAll(userNum);
               Log.e("123456", "dbAllList = " + new Gson().toJson(dbAllList));
            // 超过200条时删除较旧的记录
            if (CollectionUtils.listIsNotBlank(dbAllList) && dbAllList.size() > 200) {
                // With more than 200 rows, the date of the row at index 199 is the cut-off passed
                // to deleteRange for this user.
                SingleReceiptEntity deleteDateEntity = dbAllList.get(199);
                SingleReceiptRoomService.getInstance(AppMgr.application).deleteRange(userNum, deleteDateEntity.getDate());
                Log.e("123456", "deleteDate = " + deleteDateEntity.getDate());
            }
            }
        });

    }

    /**
     * 发送数据
     */
    private void sendData(List<DJTerminalEntity> wifiModel) {

        // 取消打开蓝牙时扫描结果为null：按没有扫描到终端发送
        this.wifiModel = wifiModel != null ? wifiModel : new ArrayList<>();

        // Without a user number or server entity no socket data is built and socketClient becomes
        // null, which leads straight to code 1043.
        CeServerEntity entity = UserMgr.getServerEntity();
        String userNum = UserMgr.getUserNum();
        SignTimeEntity signTimeEntity = new SignTimeEntity();
        signTimeEntity.setScanTime(new Date());

        if (userNum != null && entity != null) {
            // ord goes through Byte.valueOf, so non-numeric text or a value outside -128..127
            // throws NumberFormatException.
            byte[] data = DJTerminalMgr.converToSocketData(userNum, entity.getGroupId(), Byte.valueOf(entity.getOrd()), 0, 0, this.wifiModel);
            signTimeEntity.setRawDate(data);
            socketClient = SocketClient.getInstance(entity.getSocketDomain(), entity.getSocketPort());
        } else {
            socketClient = null;
        }

        // connect() is tried only when a client was obtained; a failed connect also ends in 1043.
        if (socketClient != null && socketClient.connect()) {
            // Reset before the timer is armed so a flag left true by an earlier attempt cannot
            // suppress this result.
            dealConnectTimeOut = false;
            Message msg = new Message();
            try {
                msg.what = 1;
            } catch (Exception e) {
                e.printStackTrace();
            }


            // The 15000 ms timer starts before sending; whichever of socketProcessTimeOut or the
            // receive below first sets dealConnectTimeOut publishes the result.
            handler.sendMessageDelayed(msg, 15 * 1000);
            DataStatics.setDataStatics("class_sign_send_data", "data", Arrays.toString(signTimeEntity.getRawDate()));
            Log.e("发送到后台的数据:", Arrays.toString(signTimeEntity.getRawDate()));
            // hasSendData stays false until send returns, so a timeout during sending reports 1043
            // and one during receiving reports 1030.
            hasSendData = false;
            if (signTimeEntity.getRawDate() != null && signTimeEntity.getRawDate().length > 0) {
                socketClient.send(signTimeEntity.getRawDate());
            }
            hasSendData = true;
            byte[] result = socketClient.receive();
            // Locks the same monitor as the synchronized socketProcessTimeOut, so check-and-set
            // cannot interleave with it; if the timeout already fired, the received bytes are
            // dropped.
            synchronized (this) {
                if (dealConnectTimeOut) return;
                dealConnectTimeOut = true;
            }
            DataStatics.setDataStatics("class_sign_receive_data", "data", Arrays.toString(result));
            Log.e("接收后台发送过来的数据:", Arrays.toString(result));
            socketClient.closeSocket();
            // Removing the pending timeout keeps it from firing after this path has won; if it did
            // fire, the flag set above would make it do nothing.
            if (handler != null)
                handler.removeMessages(1);
            // A null parse result posts 1030; a parsed success posts 1027 or 1042 depending on
            // isHasTerminal, and a parsed rejection posts 1028.
            DJSocketResultEntity djSocketResultEntity = DJTerminalMgr.parseSocketResult(result);
            if (djSocketResultEntity != null) {
                if (djSocketResultEntity.isSuc()) {
                    //签到成功；服务端没找到讲台时为签到无终端
                    LiveDataBus.get().with("Face_Enter_Even").postValue(new MessageModel(djSocketResultEntity.isHasTerminal() ? 1027 : 1042, wifiModel));
                } else {
                    //签到失败
                    LiveDataBus.get().with("Face_Enter_Even").postValue(new MessageModel(1028, wifiModel));
                }
            } else {
                //签到失败
                LiveDataBus.get().with("Face_Enter_Even").postValue(new MessageModel(1030, wifiModel));
            }
        } else {
            //签到失败
            LiveDataBus.get().with("Face_Enter_Even").postValue(new MessageModel(1043, wifiModel));
        }
    }

    /**
     * 处理连接到指定wifi后超时异常
     */
    private synchronized void socketProcessTimeOut() {
        //请求超时
        if (!dealConnectTimeOut) {
            // Reached only after a successful connect armed the timer, so socketClient is set;
            // setting the flag under the lock makes sendData discard any later reply.
            socketClient.closeSocket();//关闭socket连接
            dealConnectTimeOut = true;
            if (hasSendData)
                LiveDataBus.get().with("Face_Enter_Even").postValue(new MessageModel(1030, wifiModel));
            else
                LiveDataBus.get().with("Face_Enter_Even").postValue(new MessageModel(1043, wifiModel));
        }
    }


    public void getByobject() {
        // A missing group id or API domain is sent as an empty string, and the same group id fills
        // both PsNum and GroupNum.
        String pc = UserMgr.getGroupId() != null ? UserMgr.getGroupId() : "";
        String ip = UserMgr.getApiDomain() != null ? UserMgr.getApiDomain() : "";

        Map<String, String> map = new HashMap<>();
        map.put("PsNum", pc);
        map.put("UserNum", UserMgr.getUserId());
        map.put("PpNum", String.valueOf(2));
        map.put("Sex", String.valueOf(2));
        map.put("AlNum", String.valueOf(4));
        map.put("NwNum", String.valueOf(NetWorkUtil.getNetWorkStatus(mApplication)));
        map.put("Productuid", "<PRODUCT_UID>");
        map.put("GroupNum", pc);
        map.put("IpAddress", ip);

        BusinessRepository.requestByObject(map, new RepositoryCallBack<BaseAdBean<List<AdResponse>>>() {
            @Override
            public void onResponse(BaseAdBean<List<AdResponse>> model) {

                // This endpoint's success is code 200 with a non-empty list, unlike the status
                // 10000 used by the class requests; 1005 carries the list, 1006 and 1007 an empty
                // string.
                if (200 == model.getCode() && model.getData() != null && !model.getData().isEmpty()) {
                    sendSetValue(1005, model.getData());
                } else {
                    sendSetValue(1006, "");
                }
            }

            @Override
            public void onFailure(Exception e) {
                sendSetValue(1007, "");
            }
        });

    }


    /**
     * Sends s as Uniqueid with IsClick and IsStatistics set to 1; both callbacks are empty, so no
     * outcome is published.
     */
    public void getUpdatebyuid(String s) {

        Map<String, String> map = new HashMap<>();
        map.put("Uniqueid", s);
        map.put("IsClick", String.valueOf(1));
        map.put("IsStatistics", String.valueOf(1));

        BusinessRepository.requestUpdatebyuid(map, new RepositoryCallBack<BaseAdBean<AddResponse>>() {
            @Override
            public void onResponse(BaseAdBean<AddResponse> model) {
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    /**
     * Passes a null parameter map, unlike SignRecordingViewModel.getClassSign, which sends a time;
     * success caches the response and sends 1011, otherwise 1012 or 1013.
     */
    public void getClassSign(){
        BusinessRepository.requestClassSign(null, new RepositoryCallBack<BaseCallBean<ClassSignResponse>>() {
            @Override
            public void onResponse(BaseCallBean<ClassSignResponse> model) {

                if (model != null && 10000 == model.getStatus() && model.getData() != null && model.getData().getClassStatus() != null ) {

                    AppInterfaceHelper.put(CacheType.ClassSign.getKey(), model);

                  sendSetValue(1011, model.getData());
                } else {
                    sendSetValue(1012, "");
                }
            }

            @Override
            public void onFailure(Exception e) {

                // Reads the error text from the current activity, so one must be registered when
                // this failure arrives.
                sendSetValue(1013, ActivityManager.getInstance().getActivity().getString(R.string.module_app_common_networkError));
            }
        });
    }


    public void getClassSignNum(final String classId) {
        Map<String, String> map = new HashMap<>();
        map.put("classId", classId);
        BusinessRepository.requestClassSignNum(map, new RepositoryCallBack<BaseCallBean<ClassSignNumResponse>>() {
            @Override
            public void onResponse(BaseCallBean<ClassSignNumResponse> model) {

                // Only success publishes, with classId as third argument so observers can match
                // counts to classes; rejections and errors stay silent.
                if (10000 == model.getStatus() && model.getData() != null) {
                    new Handler(mApplication.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            LiveDataBus.get().with("Face_Enter_Even").postValue(new MessageModel(1008, model.getData(), classId));
                        }
                    });
                }
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }
    /**
     * 发送LiveData
     */
    public void sendSetValue(final int type, final Object object) {
        // setValue must run on the main thread, hence the main-looper post; unlike postValue,
        // consecutive calls each deliver their own value instead of only the latest.
        new Handler(mApplication.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LiveDataBus.get().with("Face_Enter_Even").setValue(new MessageModel(type, object));
            }
        });
    }


    /**
     * Neither LiveData is created in this class; both stay null until a caller supplies them
     * through the setters.
     */
    public MutableLiveData<WifiModel> getWifiLiveData() {
        return wifiLiveData;
    }

    public void setWifiLiveData(MutableLiveData<WifiModel> wifiLiveData) {
        this.wifiLiveData = wifiLiveData;
    }

    public MutableLiveData<List<WifiModel>> getSendWifiLiveData() {
        return sendWifiLiveData;
    }

    public void setSendWifiLiveData(MutableLiveData<List<WifiModel>> sendWifiLiveData) {
        this.sendWifiLiveData = sendWifiLiveData;
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        private final Application mApplication;

        private final DataRepository mRepository;

        /**
         * The DataRepository singleton is fetched once here and shared by every ViewModel this
         * factory creates.
         */
        public Factory(Application application) {
            mApplication = application;
            mRepository = DataRepository.getInstance(application);
        }

        /**
         * Returns a new SignViewModel whatever modelClass is requested, relying on the unchecked
         * cast.
         */
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new SignViewModel(mApplication, mRepository);
        }
    }
}
