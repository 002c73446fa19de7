/*
 * Supplies the bitmap by reading ScreenshotHelper's current bitmap; the BaseDao type parameter is
 * not used here.
 */
package com.jallenia.calendar.share;

import android.graphics.Bitmap;

import com.jallenia.base.base.BaseDao;
import com.jallenia.base.base.BaseRepository;

import unnamed.ScreenshotHelper;

public final class ShareRepository extends BaseRepository<BaseDao> {
    public final Bitmap getBitmap() {
        return ScreenshotHelper.INSTANCE.getBitmap();
    }
}
