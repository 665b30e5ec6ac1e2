/*
 * When ARouter injection runs on a QueryCallDurationActivity, copies the launching intent's
 * "bundle" parcelable extra into its bundle field.
 */
package com.dj.module.app.home.home.modules.parent.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QueryCallDurationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QueryCallDurationActivity substitute = (QueryCallDurationActivity)target;
    // The field becomes null when the intent carries no "bundle" extra.
    substitute.bundle = (Bundle)substitute.getIntent().getParcelableExtra("bundle");
  }
}
