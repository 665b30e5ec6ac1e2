/*
 * Reads the "TaskNum" string extra from the target activity's launch intent into its TaskNum
 * field. ClassAbnormalActivity runs this injection in onCreate, before its first sign-list
 * request.
 */
package com.dj.module.app.home.home.modules.classsign.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClassAbnormalActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ClassAbnormalActivity substitute = (ClassAbnormalActivity)target;
        substitute.TaskNum = substitute.getIntent().getStringExtra("TaskNum");
    }
}
