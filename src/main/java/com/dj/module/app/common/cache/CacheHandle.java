/*
 * Callback contract for cache refreshes: getSuc takes call-bean results, getDormitorySuc takes
 * dormitory results, getFail takes request errors.
 */
package com.dj.module.app.common.cache;

import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.retrofit.model.base.BaseDormitoryBean;

public interface CacheHandle<T> {

    void getSuc(BaseCallBean<T> model);

    void getDormitorySuc(BaseDormitoryBean<T> model);

    void getFail(Throwable throwable);
}
