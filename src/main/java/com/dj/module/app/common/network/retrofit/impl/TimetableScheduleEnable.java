/*
 * Contract for objects that expose a TimetableSchedule through getTimetableSchedule.
 */
package com.dj.module.app.common.network.retrofit.impl;

import com.dj.module.app.common.network.retrofit.model.TimetableSchedule;

public interface TimetableScheduleEnable {

    TimetableSchedule getTimetableSchedule();
}
