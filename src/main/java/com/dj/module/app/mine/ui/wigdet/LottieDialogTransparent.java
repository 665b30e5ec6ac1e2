/*
 * A dialog with a transparent style that shows a looping loading animation, which Lottie loads
 * from the network_loading.json asset. The constructor starts the animation at once, and stop
 * closes the dialog through cancel.
 */
package com.dj.module.app.mine.ui.wigdet;

import android.app.Dialog;
import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.dj.module.app.mine.R;

public class LottieDialogTransparent extends Dialog {
    private LottieAnimationView animation;
    private String content;

    public LottieDialogTransparent(Context context, String content) {
        super(context, R.style.LottieDialogTransparent);
        this.content = content;
        initView();
    }


    public void stop() {
        cancel();
    }

    public void initView() {
        setContentView(R.layout.activity_public_lottie);
        animation = findViewById(R.id.animation_view);
        animation.setAnimation("network_loading.json");
        animation.loop(true);
        animation.playAnimation();
    }
}
