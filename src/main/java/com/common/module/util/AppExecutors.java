/*
 * Hands out two shared executors: a single thread that runs disk tasks one after another in
 * submission order, and a pool of three threads for network work. The pools are static, so every
 * instance returns the same executors.
 */
package com.common.module.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池：diskIO 单线程顺序执行数据库/文件操作，networkIO 执行网络相关任务。
 * 各实例共用同一组线程，new 多次也不会多开线程。
 */
public class AppExecutors {

    private static final ExecutorService DISK_IO = Executors.newSingleThreadExecutor();
    private static final ExecutorService NETWORK_IO = Executors.newFixedThreadPool(3);

    private final Executor diskIO;
    private final Executor networkIO;

    public AppExecutors() {
        this.diskIO = DISK_IO;
        this.networkIO = NETWORK_IO;
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkIO() {
        return networkIO;
    }
}
