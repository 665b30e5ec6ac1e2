/*
 * Sets LeaveDetailsActivity.leaveId from the "leaveId" string extra during ARouter injection; the
 * field becomes null when the extra is absent.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LeaveDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LeaveDetailsActivity substitute = (LeaveDetailsActivity)target;
    // This runs from ARouter.inject in onCreate, before initData reads leaveId.
    substitute.leaveId = substitute.getIntent().getStringExtra("leaveId");
  }
}
