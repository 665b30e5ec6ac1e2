/*
 * Stand-in for Matisse (com.zhihu.matisse): a rule that may refuse items of some media types
 * (for example images that are too small or too large). Subclasses name their types and return
 * a cause for a refused item, or null to accept it.
 */
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {
    public static final int K = 1024;

    /** The media types this filter looks at. */
    protected abstract Set<MimeType> constraintTypes();

    /** A cause when the item is refused, null when it is accepted. */
    public abstract IncapableCause filter(Context context, Item item);

    /** Whether the item has one of constraintTypes(). */
    protected boolean needFiltering(Context context, Item item) {
        for (MimeType type : constraintTypes()) {
            if (type.getMimeTypeName().equals(item.mimeType)) {
                return true;
            }
        }
        return false;
    }
}
