/*
 * Holds two flags parsed from a sign-in socket reply: whether the frame means success and whether
 * a terminal was found. Both are false until set.
 */
package com.dj.module.sdk.terminal.entity;

/**
 * <pre>
 *     签到Socket的返回结果
 *     suc：返回帧是否为签到成功帧
 *     hasTerminal：服务端是否找到了讲台（终端）
 * </pre>
 */
public class DJSocketResultEntity {

    private boolean suc;
    private boolean hasTerminal;

    public boolean isSuc() {
        return suc;
    }

    public void setSuc(boolean suc) {
        this.suc = suc;
    }

    public boolean isHasTerminal() {
        return hasTerminal;
    }

    public void setHasTerminal(boolean hasTerminal) {
        this.hasTerminal = hasTerminal;
    }
}
