/*
 * Uploads a face image file with a name and a date through BusinessRepository and publishes the
 * outcome on the "MODULE_APP_HOME_FACESUBMIT_EVEB" bus channel. Network failures and server
 * replies both end in sendSetValue with code 1085. A null payload marks success, and a string
 * payload carries the server message or the exception text.
 */
package com.dj.module.app.home.home.modules.temperature.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.common.module.network.NetWorkServiceCallBack;
import com.common.module.util.livedata.LiveDataBus;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.service.BusinessRepository;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceSubmitViewModel extends AndroidViewModel {

    private Application mApplication;

    public FaceSubmitViewModel(@NonNull Application application) {
        super(application);
        this.mApplication =  application;
    }

    /**
     * The anonymous callback passes each outcome to sendSetValue, which moves publishing onto the
     * main thread.
     */
    public void requestAddperson(File file, String name, String date){
        BusinessRepository.requestAddperson(file, name, date, new NetWorkServiceCallBack() {
            @Override
            public void onFailure(Exception e) {
                sendSetValue(1085,e.toString());
            }

            @Override
            public void onResponse(String response) {
                response(response);
            }
        });
    }

    /**
     * Status 10000 publishes null; any other status publishes the "msg" text, so
     * {"status":500,"msg":"x"} gives 1085 with "x". A body without "status" or "msg" throws
     * JSONException, even when the status is 10000, and then the exception text is published
     * instead.
     */
    private void response(String response){
        try {
            JSONObject jsonObject = new JSONObject(response);
            int status = jsonObject.getInt("status");
            String msg = jsonObject.getString("msg");
            if (10000 == status){
                sendSetValue(1085,null);
            }else {
                sendSetValue(1085,msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sendSetValue(1085,e.toString());
        }
    }

    private void sendSetValue(int dataBusConstant,Object data){
        // Posted to the main looper because LiveData.setValue must run on the main thread.
        new Handler(mApplication.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LiveDataBus.get().with("MODULE_APP_HOME_FACESUBMIT_EVEB").setValue(
                        new MessageModel(dataBusConstant,data));
            }
        });
    }
}
