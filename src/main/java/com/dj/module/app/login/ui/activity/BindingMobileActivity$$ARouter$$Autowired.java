/*
 * Fills the target activity's openid, headImgUrl and phone fields from the string extras of the
 * same names in its launching intent. A missing extra leaves its field null.
 */
package com.dj.module.app.login.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindingMobileActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a BindingMobileActivity, or this cast throws.
    BindingMobileActivity substitute = (BindingMobileActivity)target;
    substitute.openid = substitute.getIntent().getStringExtra("openid");
    substitute.headImgUrl = substitute.getIntent().getStringExtra("headImgUrl");
    substitute.phone = substitute.getIntent().getStringExtra("phone");
  }
}
