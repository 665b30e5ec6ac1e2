package com.common.module.util.livedata;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于 LiveData 的事件总线：按 key 取同一个 MutableLiveData，setValue/postValue 发送，observe 接收。
 * 事件只发给发送时已经在观察的页面：之后才 observe 的页面收不到之前的事件。
 */
public class LiveDataBus {

    private final Map<String, BusMutableLiveData<Object>> bus;

    private LiveDataBus() {
        bus = new HashMap<>();
    }

    private static class SingletonHolder {
        private static final LiveDataBus DEFAULT_BUS = new LiveDataBus();
    }

    public static LiveDataBus get() {
        return SingletonHolder.DEFAULT_BUS;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        if (!bus.containsKey(key)) {
            bus.put(key, new BusMutableLiveData<>());
        }
        return (MutableLiveData<T>) bus.get(key);
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    /**
     * 记录发送次数；观察者只接收它开始观察之后发送的值
     */
    private static class BusMutableLiveData<T> extends MutableLiveData<T> {

        private int sent = 0;

        @Override
        public void setValue(T value) {
            sent++;
            super.setValue(value);
        }

        /**
         * 每个值都在主线程 setValue 一次：连续 postValue 的值不会互相覆盖
         */
        @Override
        public void postValue(T value) {
            new Handler(Looper.getMainLooper()).post(() -> setValue(value));
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            final int seen = sent;
            super.observe(owner, new Observer<T>() {
                private int received = seen;

                @Override
                public void onChanged(T value) {
                    if (sent > received) {
                        received = sent;
                        observer.onChanged(value);
                    }
                }
            });
        }
    }
}
