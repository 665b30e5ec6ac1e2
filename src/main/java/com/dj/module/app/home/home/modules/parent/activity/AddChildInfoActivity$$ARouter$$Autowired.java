/*
 * Fills AddChildInfoActivity's bundle and type fields from the extras of the Intent that started
 * it, when ARouter.inject is called on that activity.
 */
package com.dj.module.app.home.home.modules.parent.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddChildInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddChildInfoActivity substitute = (AddChildInfoActivity)target;
    substitute.bundle = substitute.getIntent().getParcelableExtra("bundle");
    // A missing "type" extra falls back to the field's current value, which is 0 unless already
    // set.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
