/*
 * Holds the text and click callbacks for a screen's toolbar: a top title, a back label and a
 * right-side label. `getActivityToolBar` builds the default handle that AppBaseActivity and
 * AppBaseFragment create in onCreate. Its back callback removes the given activity from the shared
 * ActivityManager, and its right callback does nothing. Views call `clickBackBtn` or
 * `clickRightBtn`, which pass the click on to whatever listener is set at that moment. A screen
 * can change behaviour by setting new listeners on the handle, or by replacing the whole handle
 * with setToolBar.
 */
package com.dj.module.app.common.base;

import android.app.Activity;
import android.view.View;

import com.common.module.util.mgr.ActivityManager;
import com.dj.module.app.common.R;

public class ToolBarHandle {

    public static ToolBarHandle getActivityToolBar(Activity activity) {
        // Reads the back label from a string resource, so it follows the language that LanguageMgr
        // set before this handle was built.
        String backString = activity.getString(R.string.module_app_common_toolBarHandle_back);
        ToolBarHandle toolBarHandle = new ToolBarHandle();
        toolBarHandle.setBackClickListen(new BackClickListen() {
            @Override
            public void clickBackBtn(View view) {
                // The anonymous listener keeps a reference to the activity for as long as the
                // handle exists.
                ActivityManager.getInstance().removeActivity(activity);
            }
        });
        // A no-op listener, so clickRightBtn does nothing until a screen installs its own.
        toolBarHandle.setRigthClickListen(new RrigthClickListen() {
            @Override
            public void clickRightBtn(View view) {
            }
        });
        toolBarHandle.setBackTitle(backString);
        return toolBarHandle;
    }


    /**
     * Safe to call before a listener is set; with a null listener the click is ignored.
     */
    public void clickBackBtn(View view) {
        if (backClickListen != null) {
            backClickListen.clickBackBtn(view);
        }
    }

    public void clickRightBtn(View view) {
        if (rigthClickListen != null) {
            rigthClickListen.clickRightBtn(view);
        }
    }

    /**
     * 带有2个右侧功能按钮的接口
     */
    public interface RightSecondLastClickListen {
        public void clickRightSecondLastBtn(View v);
    }

    /**
     * 顶部title
     */
    private String topTitle;
    /**
     * 返回按钮
     */
    private String backTitle;
    private BackClickListen backClickListen;
    /**
     * 右侧title
     */
    private String rigthTop;
    private RrigthClickListen rigthClickListen;


    public String getTopTitle() {
        return topTitle;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public String getBackTitle() {
        return backTitle;
    }

    public void setBackTitle(String backTitle) {
        this.backTitle = backTitle;
    }

    public BackClickListen getBackClickListen() {
        return backClickListen;
    }

    public void setBackClickListen(BackClickListen backClickListen) {
        this.backClickListen = backClickListen;
    }

    public String getRigthTop() {
        return rigthTop;
    }

    public void setRigthTop(String rigthTop) {
        this.rigthTop = rigthTop;
    }

    public RrigthClickListen getRigthClickListen() {
        return rigthClickListen;
    }

    public void setRigthClickListen(RrigthClickListen rigthClickListen) {
        this.rigthClickListen = rigthClickListen;
    }

    /**
     * 返回按钮点击事件listen
     */
    public interface BackClickListen {
        public void clickBackBtn(View view);
    }

    /**
     * 右侧的按钮点击接口
     */
    public interface RrigthClickListen {
        public void clickRightBtn(View view);
    }

}
