/*
 * Stand-in for Matisse (com.zhihu.matisse): why a filter refuses an item, and how to tell the
 * user. The system chooser applies no filters, so a cause is never shown and nothing of it is kept.
 */
package com.zhihu.matisse.internal.entity;

public class IncapableCause {
    public static final int DIALOG = 0x01;

    public IncapableCause(int form, String message) {
    }
}
