/*
 * Copies the openid, headImgUrl and phone string extras from the launching intent into the
 * matching ChildInfoListActivity fields when ARouter's inject is called on that activity.
 */
package com.dj.module.app.home.home.modules.parent.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChildInfoListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast is unchecked, so inject must only be given a ChildInfoListActivity; any extra that
    // is absent leaves its field null.
    ChildInfoListActivity substitute = (ChildInfoListActivity)target;
    substitute.openid = substitute.getIntent().getStringExtra("openid");
    substitute.headImgUrl = substitute.getIntent().getStringExtra("headImgUrl");
    substitute.phone = substitute.getIntent().getStringExtra("phone");
  }
}
