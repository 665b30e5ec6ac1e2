/*
 * Full-screen dialog that pages through guide images in a ViewPager2. Each image becomes a
 * GuideFragment that receives the image id, its page index and this dialog. The dialog exposes its
 * pager and page count through getViewPager and getDataSize. The host FragmentActivity is kept
 * because the pager adapter is built from it.
 */
package com.dj.module.app.home.home.modules.parent.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.parent.adapter.GuideViewPageAdapter;
import com.dj.module.app.home.home.modules.parent.fragment.GuideFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 家长首次登录的引导弹窗：全屏分页展示引导图，每页是一个 GuideFragment
 */
public class GuideDialog extends Dialog {

    private FragmentActivity mActivity;
    /**
     * Null until onCreate runs, which happens on the first show().
     */
    private ViewPager2 mViewPager;
    /**
     * 页序即列表顺序，页数与 getDataSize() 都取自它的大小
     */
    private List<Integer> guidePicList = new ArrayList<>(Arrays.asList(
            R.mipmap.guide_firstep_picture,
            R.mipmap.guide_second_picture,
            R.mipmap.guide_third_picture));

    public GuideDialog(FragmentActivity activity) {
        super(activity, R.style.faceSucDialog_screen);
        this.mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_guide);
        // Outside taps cannot close the guide.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // Stretches the window over the whole screen and hides the status bar.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mViewPager = findViewById(R.id.vp_guide_dialog);
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < guidePicList.size(); i++) {
            // With three images, the pages are indexes 0 to 2 and getDataSize returns 3.
            fragmentList.add(new GuideFragment(guidePicList.get(i), i, this));
        }
        mViewPager.setAdapter(new GuideViewPageAdapter(mActivity, fragmentList));
    }

    public ViewPager2 getViewPager() {
        return mViewPager;
    }

    public int getDataSize() {
        return guidePicList.size();
    }
}
