/*
 * Message-language screen with four rows: Simplified Chinese, Traditional Chinese, Hong Kong and
 * English. Tapping a row tints that row's label with the text_language color and shows its check
 * image. The handler changes only those two views. Back closes the screen through ActivityManager.
 */
package com.dj.module.app.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.module.util.mgr.ActivityManager;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.mine.R;

public class MSGLanguageActivity  extends AppBaseActivity  implements View.OnClickListener {


    TextView tvTitle;
    TextView tvBack;

    /**
     * Each language has three views matched by name: a RelativeLayout row that takes the tap, a
     * TextView label tinted on selection, and an ImageView check shown on selection.
     */
    TextView tvSimplifiedChinese;
    TextView tvTraditionalChinese;
    TextView tvHongKong;
    TextView tvEnglish;

    RelativeLayout rlSimplifiedChinese;
    RelativeLayout rlTraditionalChinese;
    RelativeLayout rlHongKong;
    RelativeLayout rlEnglish;

    ImageView ivSimplifiedChinese;
    ImageView ivTraditionalChinese;
    ImageView ivHongKong;
    ImageView ivEnglish;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mine_setting_general_language);
        initView();
    }

    protected void initView() {

        tvBack = findViewById(R.id.tv_PublicTitle_back);
        tvTitle = findViewById(R.id.tv_PublicTitle_title);


        rlSimplifiedChinese = findViewById(R.id.rl_MSGLanguage_SimplifiedChinese);
        rlTraditionalChinese = findViewById(R.id.rl_MSGLanguage_TraditionalChinese);
        rlHongKong = findViewById(R.id.rl_MSGLanguage_HongKong);
        rlEnglish = findViewById(R.id.rl_MSGLanguage_english);

        tvSimplifiedChinese = findViewById(R.id.tv_MSGLanguage_SimplifiedChinese);
        tvTraditionalChinese = findViewById(R.id.tv_MSGLanguage_TraditionalChinese);
        tvHongKong = findViewById(R.id.tv_MSGLanguage_HongKong);
        tvEnglish = findViewById(R.id.tv_MSGLanguage_english);

        ivSimplifiedChinese = findViewById(R.id.iv_MSGLanguage_SimplifiedChinese);
        ivTraditionalChinese = findViewById(R.id.iv_MSGLanguage_TraditionalChinese);
        ivHongKong = findViewById(R.id.iv_MSGLanguage_HongKong);
        ivEnglish = findViewById(R.id.iv_MSGLanguage_english);

        // The title text comes from a string resource, not from the ResUtils lookup by name used
        // elsewhere.
        tvTitle.setText(R.string.module_app_mine_MSGenera_language);
        tvBack.setOnClickListener(this);


        // Listeners go on the rows, not on the labels or images, so the whole row is the tap
        // target.
        rlSimplifiedChinese.setOnClickListener(this);
        rlTraditionalChinese.setOnClickListener(this);
        rlHongKong.setOnClickListener(this);
        rlEnglish.setOnClickListener(this);
    }

    @Override
    public void onClick(View view ) {
        // Dispatches on the view id. The four language branches have the same shape and differ
        // only in which label and check they touch.
        int id = view.getId();
        if (id == R.id.tv_PublicTitle_back) {
            ActivityManager.getInstance().removeActivity(this);
        } else if (id == R.id.rl_MSGLanguage_SimplifiedChinese) {
            //简体
            tvSimplifiedChinese.setTextColor(getResources().getColor(R.color.text_language));
            ivSimplifiedChinese.setVisibility(View.VISIBLE);
        } else if (id == R.id.rl_MSGLanguage_TraditionalChinese) {
            //繁體中文
            tvTraditionalChinese.setTextColor(getResources().getColor(R.color.text_language));
            ivTraditionalChinese.setVisibility(View.VISIBLE);
        } else if (id == R.id.rl_MSGLanguage_HongKong) {
            //香港繁体
            tvHongKong.setTextColor(getResources().getColor(R.color.text_language));
            ivHongKong.setVisibility(View.VISIBLE);
        } else if (id == R.id.rl_MSGLanguage_english) {
            //english
            tvEnglish.setTextColor(getResources().getColor(R.color.text_language));
            ivEnglish.setVisibility(View.VISIBLE);
        }
    }

}
