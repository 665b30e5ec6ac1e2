/*
 * Copies the launching intent's extras into the LoginActivity passed to inject: ServerName from
 * the "ServerName" string extra, and isChildLogin from the "isChildLogin" int extra, which keeps
 * the field's current value when that extra is absent.
 */
package com.dj.module.app.login.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.ServerName = substitute.getIntent().getStringExtra("ServerName");
    substitute.isChildLogin = substitute.getIntent().getIntExtra("isChildLogin", substitute.isChildLogin);
  }
}
