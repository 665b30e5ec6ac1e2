/*
 * Loads a questionnaire, submits answers and loads a past submission through BusinessRepository.
 * Each outcome is posted as a MessageModel on the single LiveDataBus channel
 * MODULE_APP_HOME_HEALTHPSQ_EVEB. Observers tell the three calls apart only by the message code,
 * and each call has one success code and one failure code. A response counts as success only when
 * it is non-null with status 10000. Otherwise the failure code carries the server msg, or null
 * when there is no response.
 */
package com.dj.module.app.home.home.modules.psq.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.common.module.database.db.entity.QuestionNaireEntity;
import com.common.module.database.db.entity.SubQuestionNaireEntity;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.util.JsonUtil;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * @name 必要性问卷
 */
public class HealthPsqViewModel extends AndroidViewModel {

    public HealthPsqViewModel(Application application) {
        super(application);
    }

    //【必要性问卷】
    public void GetAppQuestionNaire() {
        // Success posts code 1092 with the questionnaire data; an exception or a rejected response
        // posts 1093 with the error text.
        BusinessRepository.GetAppQuestionNaire(new RepositoryCallBack<BaseCallBean<QuestionNaireEntity>>() {
            @Override
            public void onFailure(Exception e) {
                LiveDataBus.get().with("MODULE_APP_HOME_HEALTHPSQ_EVEB").postValue(new MessageModel(1093, e.toString()));
            }

            @Override
            public void onResponse(BaseCallBean<QuestionNaireEntity> response) {
                if (response != null && 10000 == response.status) {
                    LiveDataBus.get().with("MODULE_APP_HOME_HEALTHPSQ_EVEB").postValue(new MessageModel(1092, response.data));
                } else {
                    LiveDataBus.get().with("MODULE_APP_HOME_HEALTHPSQ_EVEB").postValue(new MessageModel(1093, response != null ? response.msg : null));
                }
            }
        });
    }

    //【提交必要性问卷】
    public void SubQuestionNaire(SubQuestionNaireEntity subQuestionNaireEntity) {
        // JsonUtil flattens the entity into a key-value map before sending, so the request fields
        // follow the entity's own fields.
        Map<String, Object> params = JsonUtil.getObjectToMap(subQuestionNaireEntity);
        BusinessRepository.SubQuestionNaire(params, new RepositoryCallBack<BaseCallBean>() {
            @Override
            public void onFailure(Exception e) {
                LiveDataBus.get().with("MODULE_APP_HOME_HEALTHPSQ_EVEB").postValue(new MessageModel(1095, e.toString()));
            }

            @Override
            public void onResponse(BaseCallBean response) {
                if (response != null && 10000 == response.status) {
                    // A successful submission carries no payload, only code 1094; failures use
                    // 1095.
                    LiveDataBus.get().with("MODULE_APP_HOME_HEALTHPSQ_EVEB").postValue(new MessageModel(1094));
                } else {
                    LiveDataBus.get().with("MODULE_APP_HOME_HEALTHPSQ_EVEB").postValue(new MessageModel(1095, response != null ? response.msg : null));
                }
            }
        });
    }

    //【必要性问卷】查看
    public void GetAppOldQuestionNaire(String userNum, String groupNum, String date) {
        // Query parameters for a past questionnaire; null arguments go into the map as given.
        Map<String, Object> params = new HashMap<>();
        params.put("userNum", userNum);
        params.put("groupNum", groupNum);
        params.put("date", date);

        // The order is reversed here: 1099 signals success with data and 1098 signals failure.
        BusinessRepository.GetAppOldQuestionNaire(params, new RepositoryCallBack<BaseCallBean<QuestionNaireEntity>>() {
            @Override
            public void onFailure(Exception e) {
                LiveDataBus.get().with("MODULE_APP_HOME_HEALTHPSQ_EVEB").postValue(new MessageModel(1098, e.toString()));
            }

            @Override
            public void onResponse(BaseCallBean<QuestionNaireEntity> response) {
                if (response != null && 10000 == response.status) {
                    LiveDataBus.get().with("MODULE_APP_HOME_HEALTHPSQ_EVEB").postValue(new MessageModel(1099, response.data));
                } else {
                    LiveDataBus.get().with("MODULE_APP_HOME_HEALTHPSQ_EVEB").postValue(new MessageModel(1098, response != null ? response.msg : null));
                }
            }
        });
    }
}
