/*
 * Copies the "userid" and "page1" string extras from the activity's launching intent into its
 * fields when ARouter.inject runs; a missing extra leaves the field null.
 */
package com.dj.module.app.common.sharefeatures.createpassword.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreatePasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is a CreatePasswordActivity; any other object throws
    // ClassCastException here.
    CreatePasswordActivity substitute = (CreatePasswordActivity)target;
    substitute.userid = substitute.getIntent().getStringExtra("userid");
    substitute.page1 = substitute.getIntent().getStringExtra("page1");
  }
}
