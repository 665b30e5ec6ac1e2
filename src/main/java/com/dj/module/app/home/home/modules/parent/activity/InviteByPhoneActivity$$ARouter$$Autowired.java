/*
 * When ARouter injection runs on an InviteByPhoneActivity, copies the launching intent's "phone"
 * string extra into its phone field.
 */
package com.dj.module.app.home.home.modules.parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InviteByPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InviteByPhoneActivity substitute = (InviteByPhoneActivity)target;
    // The field becomes null when the intent has no "phone" extra.
    substitute.phone = substitute.getIntent().getStringExtra("phone");
  }
}
