/*
 * Uploads a photo together with the entered student number and turns the server reply into a bus
 * message. getUploadAvatar sends the number as a form field with the file through
 * BusinessRepository. The callback either reports the exception text or passes the body to
 * response, which parses the JSON and treats status 10000 as success. Every outcome goes through
 * sendSetValue, which posts to the main looper before setting the LiveData value.
 */
package com.dj.module.app.home.home.modules.uploadavatar.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.common.module.network.NetWorkServiceCallBack;
import com.common.module.util.livedata.LiveDataBus;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.service.BusinessRepository;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传证件照：结果经 "MODULE_APP_HOME_SIGN_UPLOADAVATAR_EVEB" 发出，1079 成功，1080 失败（obj 为提示文字）
 */
public class UploadAvatarViewModel extends AndroidViewModel {

    /**
     * Kept so sendSetValue can reach the main looper.
     */
    private Application mApplication;

    public UploadAvatarViewModel(@NonNull Application application) {
        super(application);
        this.mApplication = application;
    }

    /**
     * @param number   输入的学号
     * @param file     选中的图片
     * @param fileName 上传的文件名
     * @param type     文件部分的名称
     */
    public void getUploadAvatar(String number, File file, String fileName, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("number", number);
        BusinessRepository.requestUploadAvatar(params, file, fileName, type, new NetWorkServiceCallBack() {
            @Override
            public void onFailure(Exception e) {
                sendSetValue(1080, e.toString());
            }

            @Override
            public void onResponse(String response) {
                response(response);
            }
        });
    }

    private void response(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getInt throws when status is missing or not numeric, and the catch turns that into a
            // failure message. optString returns an empty string when msg is missing.
            int status = jsonObject.getInt("status");
            String msg = jsonObject.optString("msg");
            if (10000 == status) {
                sendSetValue(1079, null);
            } else {
                sendSetValue(1080, msg);
            }
        } catch (JSONException e) {
            sendSetValue(1080, e.toString());
        }
    }

    private void sendSetValue(int dataBusConstant, Object data) {
        // 回调可能在子线程，统一切回主线程发出
        new Handler(mApplication.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LiveDataBus.get().with("MODULE_APP_HOME_SIGN_UPLOADAVATAR_EVEB").setValue(
                        new MessageModel(dataBusConstant, data));
            }
        });
    }
}
