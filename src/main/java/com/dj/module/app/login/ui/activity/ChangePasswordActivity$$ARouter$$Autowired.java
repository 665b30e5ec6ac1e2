/*
 * Copies the "phone" string extra of the ChangePasswordActivity's launching intent into its phone
 * field, which stays null if the extra is absent.
 */
package com.dj.module.app.login.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangePasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ChangePasswordActivity, or this cast throws.
    ChangePasswordActivity substitute = (ChangePasswordActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phone");
  }
}
