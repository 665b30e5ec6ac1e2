/*
 * Starts the two visit-record requests through UservisitViewModel and wraps each successful reply
 * in a UservisitViewHelp bound to whichever Activity is current. The add reply is saved to shared
 * preferences in the constructor. UservisitViewModel.getUpdatebyuid later reads that saved object
 * to get the unique id, so an add must have succeeded before an update request is ever sent. The
 * update reply is only kept in a field.
 */
package com.dj.module.app.common.sharefeatures.aduservisit;

import android.app.Activity;
import android.content.Context;

import com.common.module.util.mgr.ActivityManager;
import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.network.retrofit.model.AddResponse;
import com.dj.module.app.common.network.retrofit.model.UpdatebyuidResponse;

public class UservisitViewHelp {

    private Context context;

    private AddResponse addResponse;

    private UpdatebyuidResponse updatebyuidResponse;

    public UservisitViewHelp(Context context,AddResponse addResponse){
        this.context = context;
        this.addResponse = addResponse;

        // Saving the reply here is what lets UservisitViewModel.getUpdatebyuid find the uniqueid
        // later; without it the update call returns before sending anything.
        SharePreferenceUtils.putObject(context, addResponse);
    }

    public UservisitViewHelp(Context context,UpdatebyuidResponse updatebyuidResponse){
        this.context = context;
        this.updatebyuidResponse = updatebyuidResponse;
    }

    public static void add() {
        // Only addHandleResponse does anything here, because getAdd on the model only ever calls
        // that method.
        UservisitViewModel.UpdateCallBack updateCallBack = new UservisitViewModel.UpdateCallBack() {
            @Override
            public void addHandleResponse(AddResponse addResponse) {
                // The helper uses the Activity that ActivityManager reports when the reply
                // arrives, not one chosen by the caller.
                Activity activity = ActivityManager.getInstance().getActivity();
                new UservisitViewHelp(activity, addResponse);
            }

            @Override
            public void updatebyuidHandleResponse(UpdatebyuidResponse updatebyuidResponse) {

            }
        };
        UservisitViewModel.getAdd(updateCallBack);
    }

    /**
     * If no AddResponse was saved earlier, the model returns early and this callback is never
     * reached.
     */
    public static void updatebyuid() {
        UservisitViewModel.UpdateCallBack updateCallBack = new UservisitViewModel.UpdateCallBack() {
            @Override
            public void addHandleResponse(AddResponse addResponse) {

            }

            @Override
            public void updatebyuidHandleResponse(UpdatebyuidResponse updatebyuidResponse) {
                Activity activity = ActivityManager.getInstance().getActivity();
                new UservisitViewHelp(activity, updatebyuidResponse);
            }
        };
        UservisitViewModel.getUpdatebyuid(updateCallBack);
    }

}
