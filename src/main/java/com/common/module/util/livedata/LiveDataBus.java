package com.common.module.util.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于 LiveData 的事件总线：按 key 取同一个 MutableLiveData，setValue/postValue 发送，observe 接收。
 * 事件不粘性：observe 之前发出的值不会再发给新的观察者。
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
     * Counts the values set; an observer only receives values set after it subscribed.
     */
    private static class BusMutableLiveData<T> extends MutableLiveData<T> {

        private int version = 0;
        private final Map<Observer<? super T>, ObserverWrapper<T>> wrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            // postValue also ends here, on the main thread.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            ObserverWrapper<T> wrapper = new ObserverWrapper<>(this, observer, version);
            wrappers.put(observer, wrapper);
            super.observe(owner, wrapper);
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            ObserverWrapper<T> wrapper = new ObserverWrapper<>(this, observer, version);
            wrappers.put(observer, wrapper);
            super.observeForever(wrapper);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            ObserverWrapper<T> wrapper = observer instanceof ObserverWrapper ? (ObserverWrapper<T>) observer : wrappers.get(observer);
            if (wrapper != null) {
                wrappers.remove(wrapper.observer);
                super.removeObserver(wrapper);
            } else {
                super.removeObserver(observer);
            }
        }
    }

    private static class ObserverWrapper<T> implements Observer<T> {

        private final BusMutableLiveData<T> liveData;
        private final Observer<? super T> observer;
        private final int startVersion;

        ObserverWrapper(BusMutableLiveData<T> liveData, Observer<? super T> observer, int startVersion) {
            this.liveData = liveData;
            this.observer = observer;
            this.startVersion = startVersion;
        }

        @Override
        public void onChanged(T t) {
            if (liveData.version > startVersion) {
                observer.onChanged(t);
            }
        }
    }
}
