/*
 * Reads the "bundle" parcelable extra from the launching intent into ChooseContentActivity's
 * bundle field when ARouter's inject is called. An absent extra leaves bundle null, which that
 * activity treats as a school lookup with no parameters.
 */
package com.dj.module.app.home.home.modules.parent.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChooseContentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseContentActivity substitute = (ChooseContentActivity)target;
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("bundle");
  }
}
