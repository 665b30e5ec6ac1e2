/*
 * Lets the user pick Chinese or English for the app. The current language from LanguageMgr seeds a
 * pending choice, each tap overwrites it and redraws the check marks, and the choice is applied
 * only when the screen pauses. Leaving without a change does nothing, because switchLanguage
 * compares language codes first.
 */
package com.dj.module.app.mine.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.common.module.util.util.ResUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.mgr.LanguageMgr;
import com.dj.module.app.mine.R;
import com.dj.module.app.mine.databinding.ActivityMineLanguageBinding;

import java.util.Locale;

public class LanguageActivity extends AppBaseActivity {

    private ActivityMineLanguageBinding binding;
    /**
     * Pending selection, starting as the current language and applied on pause.
     */
    private Locale language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getToolBar().setTopTitle(ResUtils.getString(this, "module_app_mine_mineSetting_language"));

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_language);
        binding.setToolBar(getToolBar());
        binding.setHandle(this);

        language = LanguageMgr.getCurrentLanguageType(this);
        refreshUI();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Applying here means a choice takes effect when the user leaves the screen, not on each
        // tap.
        switchLanguage();
    }

    void switchLanguage() {
        // Compares only language codes, so a locale with a country part still matches its bare
        // language. For example, zh_CN against Locale.CHINESE gives zh equals zh, and the switch
        // is skipped.
        if (!LanguageMgr.getCurrentLanguageType(this).getLanguage().equals(language.getLanguage())) {
            LanguageMgr.switchLanguage(language, this);
            LanguageMgr.initContextLanguage(this);
        }
    }

    public void cnClick(View view) {
        language = Locale.CHINESE;
        refreshUI();
    }

    public void enClick(View view) {
        language = Locale.ENGLISH;
        refreshUI();
    }

    public void refreshUI() {
        // Any language code other than English falls to the Chinese check mark.
        if (language.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            binding.enImageView.setVisibility(View.VISIBLE);
            binding.cnImageView.setVisibility(View.INVISIBLE);
        } else {
            binding.enImageView.setVisibility(View.INVISIBLE);
            binding.cnImageView.setVisibility(View.VISIBLE);
        }
    }

}
