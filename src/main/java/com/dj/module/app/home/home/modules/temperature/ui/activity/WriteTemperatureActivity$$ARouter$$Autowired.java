/*
 * Fills WriteTemperatureActivity's frequence and count fields from the launching intent's int
 * extras of the same names.
 */
package com.dj.module.app.home.home.modules.temperature.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WriteTemperatureActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        WriteTemperatureActivity substitute = (WriteTemperatureActivity) target;
        // The field's current value is the fallback, so a missing extra leaves it unchanged, which
        // is 0 unless it was set earlier.
        substitute.frequence = substitute.getIntent().getIntExtra("frequence", substitute.frequence);
        substitute.count = substitute.getIntent().getIntExtra("count", substitute.count);
    }
}
