/*
 * A transparent-themed dialog that plays the looping "anim_loading.json" asset animation from
 * construction; stop() cancels it.
 */
package com.dj.module.app.common.util;

import android.app.Dialog;
import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.dj.module.app.common.R;

public class LottieDialog extends Dialog {
    private LottieAnimationView animation;

    public LottieDialog(Context context) {
        // initView runs in the constructor, so the animation is already playing before show() is
        // called.
        super(context, R.style.LottieDialogTransparent);
        initView();
    }

    public void stop() {
        cancel();
    }

    public void initView() {
        setContentView(R.layout.activity_public_lottie);
        animation = (LottieAnimationView) findViewById(R.id.animation_view);
        animation.setAnimation("anim_loading.json");
        animation.loop(true);
        animation.playAnimation();
    }
}
