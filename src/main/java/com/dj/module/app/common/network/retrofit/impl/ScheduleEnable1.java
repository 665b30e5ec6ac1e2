/*
 * Contract for any object that can hand out a Schedule1 through getSchedule1.
 */
package com.dj.module.app.common.network.retrofit.impl;

import com.dj.module.app.common.network.retrofit.model.Schedule1;

public interface ScheduleEnable1 {
    Schedule1 getSchedule1();
}
