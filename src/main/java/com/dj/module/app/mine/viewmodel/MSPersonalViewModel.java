/*
 * AndroidViewModel that keeps the Application and exposes a SingleLiveEvent of MessageModel.
 */
package com.dj.module.app.mine.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.common.module.util.livedata.SingleLiveEvent;
import com.dj.module.app.common.network.WebRepository;
import com.dj.module.app.common.network.retrofit.model.MessageModel;

public class MSPersonalViewModel extends AndroidViewModel {

    private WebRepository webRepository;

    private SingleLiveEvent<MessageModel> mHandleLiveEven = new SingleLiveEvent<>();

    public MSPersonalViewModel(Application application) {
        super(application);
        this.application = application;
    }

    Application application;

    /**
     * Each call returns the same event instance that was created with this ViewModel, so every
     * caller observes the one shared event.
     */
    public SingleLiveEvent<MessageModel> getHandleLiveEven() {
        return mHandleLiveEven;
    }
}
