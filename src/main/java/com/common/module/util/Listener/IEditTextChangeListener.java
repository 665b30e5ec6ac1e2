/*
 * Single-method callback that receives a boolean when text changes.
 */
package com.common.module.util.Listener;

public interface IEditTextChangeListener {
    void textChange(boolean b);
}
