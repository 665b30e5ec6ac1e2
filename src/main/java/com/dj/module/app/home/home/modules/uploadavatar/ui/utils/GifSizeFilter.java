/*
 * A Matisse filter that rejects GIFs that are too small in pixels or too large in bytes and shows
 * the reason in a dialog. constraintTypes limits it to GIF, and for other items filter returns
 * null, meaning the item is accepted.
 */
package com.dj.module.app.home.home.modules.uploadavatar.ui.utils;

import android.content.Context;
import android.graphics.Point;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.util.Collections;
import java.util.Set;

/**
 * 相册选择时限制 GIF：宽高不得小于下限，文件不得超过上限
 */
public class GifSizeFilter extends Filter {

    private int mMinWidth;
    private int mMinHeight;
    private int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        return Collections.singleton(MimeType.GIF);
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        if (!needFiltering(context, item)) {
            return null;
        }
        Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        // Failing any one limit rejects the image. The byte limit is exclusive, so a file of
        // exactly maxSizeInBytes is allowed.
        if (size.x < mMinWidth || size.y < mMinHeight || item.size > mMaxSize) {
            return new IncapableCause(IncapableCause.DIALOG,
                    "GIF 图片需不小于 " + mMinWidth + "×" + mMinHeight + " 像素，且不超过 " + (mMaxSize / K / K) + "M");
        }
        return null;
    }
}
