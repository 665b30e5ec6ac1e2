package com.dj.module.app.common.modules.main.util;

/**
 * Counts pending work and calls the handle once the count drops to zero.
 */
public class QueueGroup {

    private int queueCount = 0;

    private QueueGroupHandle handle;


    /**
     * Starts at one, so a single leave() fires complete() without any enter().
     */
    public QueueGroup() {
        queueCount++;
    }

    public void enter() {
    }

    public void leave() {
        queueCount--;
        // Each later leave() fires complete() again. With no handle set, reaching zero does
        // nothing.
        if (queueCount <= 0 && handle != null) {
            handle.complete();
        }
    }

    public QueueGroupHandle getHandle() {
        return handle;
    }

    public void setHandle(QueueGroupHandle handle) {
        this.handle = handle;
    }

    public interface QueueGroupHandle {
        void complete();
    }


}
