/*
 * Copies the five string extras "name", "ClassRoom", "WeekNum", "ClassNum" and "teacher" from the
 * target activity's launching intent into its fields of the same names when ARouter injection
 * runs; an extra that is absent leaves its field null.
 */
package com.dj.module.app.home.home.modules.timetable.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a CourseDetailsActivity, since any other object fails this cast.
    CourseDetailsActivity substitute = (CourseDetailsActivity)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.ClassRoom = substitute.getIntent().getStringExtra("ClassRoom");
    substitute.WeekNum = substitute.getIntent().getStringExtra("WeekNum");
    substitute.ClassNum = substitute.getIntent().getStringExtra("ClassNum");
    substitute.teacher = substitute.getIntent().getStringExtra("teacher");
  }
}
