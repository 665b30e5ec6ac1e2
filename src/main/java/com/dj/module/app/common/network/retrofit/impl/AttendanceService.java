package com.dj.module.app.common.network.retrofit.impl;

/**
 * 考勤相关接口
 */

public interface AttendanceService {
}
