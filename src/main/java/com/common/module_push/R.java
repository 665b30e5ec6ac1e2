package com.common.module_push;

/**
 * @mark: 这是一个空类
 */
public final class R {

    private R() {
    }
}
