/*
 * ARouter injector for RegisterAndRecognizeActivity, run by ARouter.getInstance().inject(target);
 * it copies the "typeInt" and "userid" Intent extras into the activity's public fields.
 */
package com.dj.module.app.face.alive.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterAndRecognizeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterAndRecognizeActivity substitute = (RegisterAndRecognizeActivity)target;
    // A missing typeInt keeps the field's current value; a missing userid becomes null.
    substitute.typeInt = substitute.getIntent().getIntExtra("typeInt", substitute.typeInt);
    substitute.userid = substitute.getIntent().getStringExtra("userid");
  }
}
