/*
 * Creates or updates a child's profile on the server, links a relation type to an existing child,
 * and loads the relationship options list, each through a static BusinessRepository call with an
 * anonymous callback. Form fields are flattened into a string map keyed by the server's field
 * names, and numbers become strings by joining them to an empty string. Each callback treats
 * status 10000 as success and turns any other status into a ServerException passed to its own
 * onFailure, so server rejections and transport errors reach the caller through the same
 * DealCallback message path. The ViewModel keeps no state; each call stands alone and reports only
 * to the DataCallBack it was given, which may be null.
 */
package com.dj.module.app.home.home.modules.parent.viewmodel;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ThreadUtils;
import com.common.module.network.NetWorkServiceCallBack;
import com.dj.module.app.common.em.SelectContentType;
import com.dj.module.app.common.network.interf.DataCallBack;
import com.dj.module.app.common.network.interf.DealCallback;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.retrofit.model.base.ServerException;
import com.dj.module.app.common.network.retrofit.model.parent.AddChildResponseEntity;
import com.dj.module.app.common.network.retrofit.model.parent.SelectContentEntity;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddChildInfoViewModel extends ViewModel {

    /**
     * Updates the child identified by childId with the same fields as addChildren plus Id and
     * without RelationType. The file goes as the multipart part named "File" under its own file
     * name, and a null file passes null for both file and name. This request uses
     * NetWorkServiceCallBack, which hands back the raw response string, so the body is parsed here
     * with Gson instead of arriving as a model.
     */
    public void updateChildren(File file, int childId, String className, String childName,
                               int sex, String birthday, String idNumber, String studentCode, int grade,
                               int classId, int dormitoryBuildingId, int dormitoryRoomId,
                               DataCallBack<BaseCallBean> dataCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("Id", "" + childId);
        params.put("Num", className);
        params.put("Name", childName);
        params.put("Sex", "" + sex);
        params.put("Birthday", birthday);
        params.put("IdentityCard", idNumber);
        params.put("SchoolNum", studentCode);
        params.put("GradeId", "" + grade);
        params.put("ClassId", "" + classId);
        params.put("DormId", "" + dormitoryBuildingId);
        params.put("DormRoomId", "" + dormitoryRoomId);
        Log.e("接口数据", "--------------------body keys = " + params.keySet());
        BusinessRepository.UpdateChildren(file, file == null ? null : file.getName(), "File", params, new NetWorkServiceCallBack() {
            @Override
            public void onFailure(Exception e) {
                // Unlike addChildren, onFinish is called here just before onFailure and no thread
                // switch is made, so the caller gets both on the thread this callback runs on.
                Log.e("接口数据", "----------updateChildren----------e = " + e.toString());
                String errorMessage = DealCallback.dealRequestFail(e);
                if (dataCallBack != null) {
                    dataCallBack.onFinish();
                    dataCallBack.onFailure(errorMessage);
                }
            }

            @Override
            public void onResponse(String response) {
                Log.e("接口数据", "--------------------e = " + response);
                BaseCallBean model = new Gson().fromJson(response, BaseCallBean.class);
                // For example, a body with status 10000 leads to onFinish then onSuccess with the
                // parsed model; any other status, say 20001, becomes a ServerException carrying
                // the server's msg and goes through onFailure above, which also calls onFinish
                // first.
                if (10000 == model.getStatus()) {
                    if (dataCallBack != null) {
                        dataCallBack.onFinish();
                        dataCallBack.onSuccess(model);
                    }
                } else {
                    ServerException serviceException = new ServerException(model.getMsg());
                    onFailure(serviceException);
                }
            }
        });
    }

    /**
     * Creates a new child from the form fields and also sends relationType as RelationType. The
     * typed RepositoryCallBack receives an already parsed model, and both success and failure are
     * posted to the UI thread with ThreadUtils.runOnUiThread before reaching the caller.
     */
    public void addChildren(File file, String className, String childName, int sex, String birthday,
                            String idNumber, String studentCode, int grade, int classId, int dormitoryBuildingId,
                            int dormitoryRoomId, int relationType, DataCallBack<BaseCallBean<AddChildResponseEntity>> dataCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("Num", className);
        params.put("Name", childName);
        params.put("Sex", "" + sex);
        params.put("Birthday", birthday);
        params.put("IdentityCard", idNumber);
        params.put("SchoolNum", studentCode);
        params.put("GradeId", "" + grade);
        params.put("ClassId", "" + classId);
        params.put("DormId", "" + dormitoryBuildingId);
        params.put("DormRoomId", "" + dormitoryRoomId);
        params.put("RelationType", "" + relationType);
        Log.e("接口数据", "--------------------body keys = " + params.keySet());
        BusinessRepository.AddChildren(file, file == null ? null : file.getName(), "File", params, new RepositoryCallBack<BaseCallBean<AddChildResponseEntity>>() {
            @Override
            public void onFailure(Exception e) {
                Log.e("接口数据", "--------------------e = " + e.toString());
                String errorMessage = DealCallback.dealRequestFail(e);
                if (dataCallBack != null) {
                    // The failure is posted to the UI thread with ThreadUtils. onFinish comes
                    // from onCompleted.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dataCallBack.onFailure(errorMessage);
                        }
                    });
                }
            }

            @Override
            public void onResponse(BaseCallBean<AddChildResponseEntity> model) {
                // With a null callback nothing is posted, so the status is not checked at all.
                if (dataCallBack != null) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The status check runs inside the posted Runnable; a status other
                            // than 10000 calls the enclosing callback's onFailure, which converts
                            // the message and posts it again in a second Runnable.
                            if (10000 == model.getStatus()) {
                                if (dataCallBack != null) {
                                    dataCallBack.onSuccess(model);
                                }
                            } else {
                                ServerException serviceException = new ServerException(model.getMsg());
                                onFailure(serviceException);
                            }
                        }
                    });
                }
            }

            @Override
            public void onCompleted() {
                // onFinish for this request comes from onCompleted.
                super.onCompleted();
                if (dataCallBack != null) {
                    dataCallBack.onFinish();
                }
            }
        });
    }

    /**
     * Links child childrenId to relationType; childrenId goes in as a string but relationType as a
     * boxed Integer, so the map holds mixed value types. Results are not moved to the UI thread
     * here.
     */
    public void addRelation(int childrenId, int relationType, DataCallBack<BaseCallBean> dataCallBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("childrenId", childrenId + "");
        params.put("relationType", relationType);
        BusinessRepository.AddRelation(params, new RepositoryCallBack<BaseCallBean>() {
            @Override
            public void onFailure(Exception e) {
                String errorMessage = DealCallback.dealRequestFail(e);
                if (dataCallBack != null) {
                    dataCallBack.onFailure(errorMessage);
                }
            }

            @Override
            public void onResponse(BaseCallBean model) {
                if (10000 == model.getStatus()) {
                    if (dataCallBack != null) {
                        dataCallBack.onSuccess(model);
                    }
                } else {
                    ServerException serviceException = new ServerException(model.getMsg());
                    onFailure(serviceException);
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

    /**
     * Always asks for the Relationship list whatever params contains; on success only getData is
     * handed on, not the BaseCallBean wrapper.
     */
    public void getContentList(Map<String, String> params, DataCallBack<List<SelectContentEntity>> dataCallBack) {
        BusinessRepository.GetContentList(params, SelectContentType.Relationship, new RepositoryCallBack<BaseCallBean<List<SelectContentEntity>>>() {
            @Override
            public void onFailure(Exception e) {
                String errorMessage = DealCallback.dealRequestFail(e);
                if (dataCallBack != null) {
                    dataCallBack.onFailure(errorMessage);
                }
            }

            @Override
            public void onResponse(BaseCallBean<List<SelectContentEntity>> model) {
                if (10000 == model.getStatus()) {
                    if (dataCallBack != null) {
                        dataCallBack.onSuccess(model.getData());
                    }
                } else {
                    ServerException serviceException = new ServerException(model.getMsg());
                    onFailure(serviceException);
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
