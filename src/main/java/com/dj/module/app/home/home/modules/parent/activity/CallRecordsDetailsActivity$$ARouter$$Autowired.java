/*
 * ARouter injector for CallRecordsDetailsActivity: inject copies the intent's Parcelable extra
 * "bundle" into the activity's package-private bundle field, which stays null when the extra is
 * absent.
 */
package com.dj.module.app.home.home.modules.parent.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CallRecordsDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CallRecordsDetailsActivity substitute = (CallRecordsDetailsActivity)target;
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("bundle");
  }
}
