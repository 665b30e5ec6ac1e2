/*
 * Shows a looping loading animation: after inflating its layout, the screen loads
 * anim_loading.json into the Lottie view, sets it to repeat and starts it, then makes it visible.
 */
package com.dj.module.app.common.modules.main.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.dj.module.app.common.R;
import com.dj.module.app.common.base.AppBaseActivity;

public class LottieActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_lottie);

        LottieAnimationView lottieAnimationView = (LottieAnimationView) findViewById(R.id.animation_view);
        // The animation is read from the app assets by this file name.
        lottieAnimationView.setAnimation("anim_loading.json");
        lottieAnimationView.loop(true);
        lottieAnimationView.playAnimation();
        lottieAnimationView.setVisibility(View.VISIBLE);
    }
}
