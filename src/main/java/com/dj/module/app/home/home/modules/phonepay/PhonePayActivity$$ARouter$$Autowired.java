package com.dj.module.app.home.home.modules.phonepay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhonePayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhonePayActivity substitute = (PhonePayActivity)target;
    // Both extras are Strings; each is null when the launching intent has none.
    substitute.payUrl = substitute.getIntent().getStringExtra("payUrl");
    substitute.payName = substitute.getIntent().getStringExtra("payName");
  }
}
