/*
 * Copies the "flag" int extra into DormitorySignActivity.flag when ARouter injects the activity.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DormitorySignActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DormitorySignActivity substitute = (DormitorySignActivity)target;
    // If the intent has no "flag" extra, the field keeps its current value, which is 0 for a new
    // activity.
    substitute.flag = substitute.getIntent().getIntExtra("flag", substitute.flag);
  }
}
