/*
 * Fills DormitoryQRCodeActivity's QrCode field from the launching intent's "QrCode" int extra. If
 * the extra is absent, the field keeps its current value. Before that, it fetches ARouter's
 * SerializationService into a field.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 自动生成类
 */
public class DormitoryQRCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DormitoryQRCodeActivity substitute = (DormitoryQRCodeActivity)target;
    substitute.QrCode = substitute.getIntent().getIntExtra("QrCode", substitute.QrCode);
  }
}
