/*
 * Copies the int "flag" extra from the launch intent into ClassSignActivity's flag field. When the
 * extra is absent the field keeps its current value, 0 by default. The activity runs this before
 * initView reads flag.
 */
package com.dj.module.app.home.home.modules.classsign.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClassSignActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ClassSignActivity substitute = (ClassSignActivity)target;
        substitute.flag = substitute.getIntent().getIntExtra("flag", substitute.flag);
    }
}
