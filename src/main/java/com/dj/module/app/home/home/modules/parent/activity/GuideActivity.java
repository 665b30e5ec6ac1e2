/*
 * Shows a full-screen, swipeable guide with one image page per entry in guidePicList. onCreate
 * hides the status and navigation bars and restores that state whenever the bars reappear. It then
 * inflates the layout and fills the ViewPager with one GuideFragment per image. A page listener
 * records the selected page in mCurPosition. getViewPager and getDataSize expose the pager and the
 * page count to other code, and a result of 117 for request 116 rebuilds the pages.
 */
package com.dj.module.app.home.home.modules.parent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityGuideBinding;
import com.dj.module.app.home.home.modules.parent.adapter.ChildInfoViewPageAdapter;
import com.dj.module.app.home.home.modules.parent.fragment.GuideFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GuideActivity extends AppCompatActivity  {
    /**
     * onActivityResult reacts only when this request code comes back paired with result code 117.
     */
    public static final int REQUEST_CODE = 116;

    private ActivityGuideBinding binding;
    private int mCurPosition;
    /**
     * Each resource id becomes one page, in list order, so the page index equals the list index
     * and getDataSize equals the page count (3 here).
     */
    private List<Integer> guidePicList = new ArrayList<>(Arrays.asList(
            R.mipmap.guide_firstep_picture,
            R.mipmap.guide_second_picture,
            R.mipmap.guide_third_picture));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is made fullscreen before the layout is inflated below.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        final View decorView = getWindow().getDecorView();
        // Hides both system bars; IMMERSIVE_STICKY lets a swipe reveal them only briefly.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // Re-enter immersive fullscreen whenever the system bars come back
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            // A cleared FULLSCREEN bit means the bars are visible again, so the same three flags
            // are reapplied.
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        });
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
        ARouter.getInstance().inject(this);
        // Lets the layout's binding expressions reach this activity's public methods.
        binding.setActivity(this);
        // The adapter is installed before the page-change listener is attached.
        initData();
        initEvent();
    }

    public  void initData(){
        initFragment();
    }

    private void initEvent() {
        binding.vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // mCurPosition stays 0 until another page is selected, which matches the first
                // page.
                mCurPosition = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void initFragment() {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();

        int size = guidePicList.size();
        for (int i = 0; i < size; i++) {
            // Each fragment gets its image resource and its page index.
            fragmentList.add(new GuideFragment(guidePicList.get(i), i, null));
            // One empty title per page keeps the title list the same length as the fragment list.
            titleList.add("");
        }
        ChildInfoViewPageAdapter childInfoViewPageAdapter = new ChildInfoViewPageAdapter(getSupportFragmentManager(), titleList, fragmentList);
        binding.vpGuide.setAdapter(childInfoViewPageAdapter);

    }


    public ViewPager getViewPager() {
        return binding.vpGuide;
    }

    /**
     * Reads the image list, not the adapter, so the count holds even before pages are built.
     */
    public int getDataSize() {
        return guidePicList.size();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 116 with result 117 rebuilds the pages; initFragment then creates new
        // fragments and installs a fresh adapter.
        if (requestCode == REQUEST_CODE && resultCode == 117) {
            initData();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
