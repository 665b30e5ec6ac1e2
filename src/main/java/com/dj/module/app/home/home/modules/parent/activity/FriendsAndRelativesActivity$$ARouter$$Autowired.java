/*
 * Copies the "phone" string extra from the launching intent into FriendsAndRelativesActivity's
 * phone field when ARouter's inject is called; a missing extra leaves it null. The cast is
 * unchecked, so the target must be that activity.
 */
package com.dj.module.app.home.home.modules.parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FriendsAndRelativesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FriendsAndRelativesActivity substitute = (FriendsAndRelativesActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phone");
  }
}
